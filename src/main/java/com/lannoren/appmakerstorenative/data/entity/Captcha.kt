/*
 * Gson model of a captcha: its key and the image_url to show.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

class Captcha(
        var key: String? = null,
        @SerializedName("image_url") var imageUrl: String? = null)
