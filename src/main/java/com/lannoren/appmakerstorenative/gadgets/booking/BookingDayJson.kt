/*
 * One booking day: its date string and its slot times as strings.
 */
package com.lannoren.appmakerstorenative.gadgets.booking

class BookingDayJson(
        var date: String? = null,
        var slots: List<String>? = null)
