/*
 * Gson model of app content: its id, its name and its gadgets list.
 */
package com.lannoren.appmakerstorenative.data.realm

class RealmAppContent(
        var id: Long? = null,
        var name: String? = null,
        var gadgets: List<RealmGadget>? = null)
