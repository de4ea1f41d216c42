/*
 * Gson model of a saved delivery place, plus the list reply under locations.
 */
package com.lannoren.appmakerstorenative.data.entity

class DeliveryLocation(
        var id: Long? = null,
        var name: String? = null,
        var address: String? = null) {
    class DeliveryLocationList(var locations: List<DeliveryLocation>? = null)
}
