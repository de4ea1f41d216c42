/*
 * Reply to a refusal: the id and status the server returns for it.
 */
package com.lannoren.appmakerstorenative.data.entity

class EventsRefuseAttendResponse(
        var id: Long? = null,
        var status: String? = null)
