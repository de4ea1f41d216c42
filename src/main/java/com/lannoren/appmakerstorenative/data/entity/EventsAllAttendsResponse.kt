/*
 * Reply listing attendance entries under attends, reusing the guest-status entry shape.
 */
package com.lannoren.appmakerstorenative.data.entity

class EventsAllAttendsResponse(var attends: List<EventsCheckGuestStatusResponse>? = null)
