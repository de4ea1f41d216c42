/*
 * Gson model of a newsfeed comment; post_id ties it to the post it belongs to.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

import com.google.gson.annotations.SerializedName

class NewsfeedComment(
        var id: Long? = null,
        @SerializedName("post_id") var postId: Long? = null,
        var text: String? = null)
