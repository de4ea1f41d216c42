/*
 * Body for adding a product and a quantity to a cart, carrying api_session_token as a JSON field.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

class TakeAwayAddToCartEntity(
        @SerializedName("product_id") var productId: Long? = null,
        var quantity: Int? = null,
        @SerializedName("api_session_token") var apiSessionToken: String? = null)
