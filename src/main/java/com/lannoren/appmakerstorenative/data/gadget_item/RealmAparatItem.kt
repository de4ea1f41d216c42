/*
 * Gson model of one video entry with its url, plus the items list wrapper reply.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

class RealmAparatItem(
        var id: Long? = null,
        var title: String? = null,
        var url: String? = null) {
    class RealmAparatItemsWrapper(var items: List<RealmAparatItem>? = null)
}
