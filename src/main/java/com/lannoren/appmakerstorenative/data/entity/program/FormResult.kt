/*
 * Form submission result: its id and the step_id it belongs to.
 */
package com.lannoren.appmakerstorenative.data.entity.program

import com.google.gson.annotations.SerializedName

class FormResult(
        var id: Long? = null,
        @SerializedName("step_id") var stepId: Long? = null)
