/*
 * Gson model of an app's key and secret, read from api_key and api_secret.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

class AppCredentials(
        @SerializedName("api_key") var apiKey: String? = null,
        @SerializedName("api_secret") var apiSecret: String? = null)
