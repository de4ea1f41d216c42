/*
 * Checks the program and calendar endpoints against a mock server. Each call names the request it
 * expects and the JSON to answer with, runs one API method, and returns the parsed reply, so every
 * assertion reads back a single field. sent() and request look at the last request, so each must
 * follow the call it checks.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel.CalendarData
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ProgramsAndCalendarTest : ApiTest() {
    private val program = "$APP/gadgets/7/program"
    /**
     * One participation is used as both the list element and the single reply, so the same numbers
     * (id 5, program 2, step 3) come back from different endpoints.
     */
    private val participation = """{"id":5,"program_id":2,"step_id":3}"""
    private val calendar = "$APP/gadgets/7/calendar/datas"
    private val event = """{"id":"c1","title":"Meeting","start_at":"2026-12-15T10:00","end_at":"2026-12-15T11:00"}"""

    @Test
    fun programs() {
        val list = """{"programs":[{"id":2,"name":"Fit","code":"FIT"}]}"""
        assertEquals("Fit", call("GET $program/datas.json", list) { getPrograms(7) }.programs!![0].name)
        assertEquals("FIT", call("GET $program/datas/2.json?code=FIT", """{"id":2,"code":"FIT"}""") {
            getProgramDetails(7, 2, "FIT")
        }.code)
        assertEquals(2L, call("GET $program/datas/by_code.json?code=FIT", """{"id":2,"code":"FIT"}""") {
            getProgramByCode(7, "FIT")
        }.id)
        assertEquals(2L, call("GET $program/datas/my_list.json", list) { getUserPrograms(7) }.programs!![0].id)
    }

    @Test
    fun programParticipation() {
        assertEquals(3L, call("GET $program/participations.json", """{"participations":[$participation]}""") {
            getProgramParticipations(7)
        }.participations!![0].stepId)
        assertEquals(2L, call("GET $program/participations/5.json", participation) {
            getProgramParticipation(7, 5)
        }.programId)
        // Moving to the next step keys the path by program id 2 and sends an empty JSON object,
        // yet the reply parses as participation 5.
        assertEquals(5L, call("PUT $program/datas/2/next_step.json", participation) {
            moveProgramToNextStep(7, 2, json("{}"))
        }.id)
        assertEquals(3L, call("PUT $program/participations/5/steps/3/save_form.json", """{"id":9,"step_id":3}""") {
            saveProgramStep(7, 5, 3, json("""{"answer":"yes"}"""))
        }.stepId)
        // The JSON object given to saveProgramStep goes out unchanged as the body.
        assertEquals("""{"answer":"yes"}""", sent())
        call("POST $program/participations/5/steps/3/send_form.json", "{}") {
            sendProgramFormResultsToUser(7, 5, 3, json("{}"))
        }
        assertEquals("application/json", request.getHeader("Content-Type"))
    }

    @Test
    fun calendar() {
        val found = call("GET $calendar.json?search[start_at]=2026-12-01&search[end_at]=2026-12-31",
                """{"calendar_datas":[$event]}""") {
            calendarListData(7, "2026-12-01", "2026-12-31")
        }.calendarDatas!![0]
        // Joining three fields into one string checks them in one assertion; the times stay plain
        // strings.
        assertEquals("c1 2026-12-15T10:00 2026-12-15T11:00", "${found.id} ${found.startAt} ${found.endAt}")
        assertEquals("Meeting", call("GET $calendar/42.json", event) { calendarGetData(7, 42) }.title)
        assertEquals("c1", call("POST $calendar.json", event) {
            calendarCreateData(7, CalendarDataModel(CalendarData(title = "Meeting")))
        }.id)
        // Only title is set, so the body carries no other CalendarData field and null fields are
        // left out.
        assertEquals("""{"calendar_data":{"title":"Meeting"}}""", sent())
        assertEquals("Meeting", call("PUT $calendar/c1.json", event) {
            // The entry id c1 goes in the path, apart from a body that holds only the changed end
            // time.
            calendarEditData(7, CalendarDataModel(CalendarData(endAt = "2026-12-15T12:00")), "c1")
        }.title)
        assertEquals("""{"calendar_data":{"end_at":"2026-12-15T12:00"}}""", sent())
        call("DELETE $calendar/c1.json", "") { calendarRemoveData(7, "c1") }
    }
}
