/*
 * Forecast reply; each day stays a raw JsonObject, so callers read its fields by key.
 */
package com.lannoren.appmakerstorenative.gadgets.forecast.model

import com.google.gson.JsonObject

class ForecastItem(
        var latitude: String? = null,
        var longitude: String? = null,
        var days: List<JsonObject>? = null)
