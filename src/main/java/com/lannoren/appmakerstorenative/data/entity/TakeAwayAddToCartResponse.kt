/*
 * Reply after adding to a cart: an api_session_token and the cart's items_count.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

class TakeAwayAddToCartResponse(
        @SerializedName("api_session_token") var apiSessionToken: String? = null,
        @SerializedName("items_count") var itemsCount: Int? = null)
