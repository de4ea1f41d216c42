/*
 * Gson models for calendar entries: one entry wrapped under calendar_data, or a list under
 * calendar_datas.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

class CalendarDataModel(@SerializedName("calendar_data") var calendarData: CalendarData? = null) {
    /**
     * Start and end times stay as the server's strings, with no date parsing here.
     */
    class CalendarData(
            var id: String? = null,
            var title: String? = null,
            @SerializedName("start_at") var startAt: String? = null,
            @SerializedName("end_at") var endAt: String? = null)

    class CalendarDataList(
            @SerializedName("calendar_datas") var calendarDatas: List<CalendarData>? = null)
}
