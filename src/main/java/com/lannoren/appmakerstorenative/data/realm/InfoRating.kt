/*
 * Gson model of a rating reply: its id and integer rating value.
 */
package com.lannoren.appmakerstorenative.data.realm

class InfoRating(
        var id: Long? = null,
        var rating: Int? = null)
