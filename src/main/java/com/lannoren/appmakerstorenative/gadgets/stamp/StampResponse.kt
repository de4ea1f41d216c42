/*
 * Stamp reply listing StampCreate entries, each an id and its count.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp

class StampResponse(var items: List<StampCreate>? = null) {
    class StampCreate(
            var id: Long? = null,
            var count: Int? = null)
}
