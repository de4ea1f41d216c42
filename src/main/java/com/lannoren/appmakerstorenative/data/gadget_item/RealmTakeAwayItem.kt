/*
 * Gson model of a take-away product; price stays a string as it is sent.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

class RealmTakeAwayItem(
        var id: Long? = null,
        var name: String? = null,
        var price: String? = null)
