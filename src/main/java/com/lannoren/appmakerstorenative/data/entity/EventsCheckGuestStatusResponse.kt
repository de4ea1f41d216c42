/*
 * Gson model of one guest's id and status, and the list reply that carries them under statuses.
 */
package com.lannoren.appmakerstorenative.data.entity

class EventsCheckGuestStatusResponse(
        var id: Long? = null,
        var status: String? = null) {
    class EventsCheckGuestStatusResponseList(
            var statuses: List<EventsCheckGuestStatusResponse>? = null)
}
