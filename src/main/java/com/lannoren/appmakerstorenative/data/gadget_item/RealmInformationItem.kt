/*
 * Gson model of an information entry, mapped from its id and title only.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

class RealmInformationItem(
        var id: Long? = null,
        var title: String? = null)
