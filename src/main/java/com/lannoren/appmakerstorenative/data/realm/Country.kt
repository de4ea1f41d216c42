/*
 * Gson model of a country, and the countries list reply that wraps it.
 */
package com.lannoren.appmakerstorenative.data.realm

class Country(
        var id: Long? = null,
        var name: String? = null,
        var code: String? = null) {
    class CountryList(var countries: List<Country>? = null)
}
