/*
 * Gson model of one tweet's id and text, plus the tweets list reply.
 */
package com.lannoren.appmakerstorenative.gadgets.twitter.realm

class TwitterResponse(
        var id: Long? = null,
        var text: String? = null) {
    class TwitterResponseList(var tweets: List<TwitterResponse>? = null)
}
