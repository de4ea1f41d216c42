/*
 * Gson model of one search hit with its id, title and added_widget_id, plus the list reply keyed
 * items.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

class SearchItem(
        var id: Long? = null,
        var title: String? = null,
        @SerializedName("added_widget_id") var addedWidgetId: Long? = null) {
    class SearchItemsList(var items: List<SearchItem>? = null)
}
