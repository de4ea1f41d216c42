/*
 * Gson model of published build data: a version string and a url.
 */
package com.lannoren.appmakerstorenative.data.realm

class AppPublishData(
        var version: String? = null,
        var url: String? = null)
