/*
 * Gson model of a participation that links a program_id and a step_id, with the list reply under
 * participations.
 */
package com.lannoren.appmakerstorenative.data.entity.program

import com.google.gson.annotations.SerializedName

class Participation(
        var id: Long? = null,
        @SerializedName("program_id") var programId: Long? = null,
        @SerializedName("step_id") var stepId: Long? = null) {
    class ParticipationsList(var participations: List<Participation>? = null)
}
