/*
 * One past order; total is kept as a string, so no rounding happens on parse.
 */
package com.lannoren.appmakerstorenative.data.entity

class TakeAwayOrder(
        var id: Long? = null,
        var status: String? = null,
        var total: String? = null)
