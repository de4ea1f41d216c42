/*
 * Cart reply holding promo content items under items, or null when absent.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.lannoren.appmakerstorenative.data.realm.RealmPromoContent

class PromoCarts(var items: List<RealmPromoContent>? = null)
