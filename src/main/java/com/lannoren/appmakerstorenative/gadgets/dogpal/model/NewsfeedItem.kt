/*
 * Gson model of a newsfeed post with its likes_count; the wrapper reads a post nested under the
 * post key.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

import com.google.gson.annotations.SerializedName

class NewsfeedItem(
        var id: Long? = null,
        var text: String? = null,
        @SerializedName("likes_count") var likesCount: Int? = null) {
    class RealmNewsfeedItemWrapper(var post: NewsfeedItem? = null)
}
