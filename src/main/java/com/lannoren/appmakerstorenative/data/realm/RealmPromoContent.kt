/*
 * Gson model of promo content with an id and a title.
 */
package com.lannoren.appmakerstorenative.data.realm

class RealmPromoContent(
        var id: Long? = null,
        var title: String? = null)
