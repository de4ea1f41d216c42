/*
 * Pins down how the API builds requests from its arguments. Null query and form values vanish, and
 * path values are escaped into one segment. A null path value fails before any request, and a call
 * with no result accepts both a JSON reply and an empty one.
 */
package com.lannoren.appmakerstorenative.data.network

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import retrofit.RetrofitError

/** The rules the jobs rest on. An HTTP error reaching the caller is checked with the payment job. */
class RulesTest : ApiTest() {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun nullQueryFieldAndQueryMapValuesAreLeftOut() {
        call("GET $APP.json?added_widget_ids=3", "{}") { getAppContent(null, "3") }
        call("GET $APP/gadgets/7/take_away/datas.json?page=1", "{}") {
            getTakeAwayGadgetItems(7, null, 1, null, null, null, null)
        }
        call("GET $APP/gadgets/5.json", "{}") { getGadget(5, null) }
        // The cast lets a map with a null value through; the null entry b is dropped while a=1
        // stays.
        call("GET $APP/gadgets/5.json?a=1", "{}") { getGadget(5, mapOf("a" to "1", "b" to null) as Map<String, String>) }
        call("POST $APP/gadgets/7/take_away/cart/purchase/stripe.json", "{}") { takeAwayStripePurchase(7, null, "t") }
        assertEquals("api_session_token=t", sent())
        call("POST $APP/gadgets/7/events/refuse.json", "{}") { eventsRefusedAttend(7, null, null) }
        // With both form fields null, nothing is written into the body.
        assertEquals("", sent())
    }

    @Test
    fun pathValueIsEncodedIntoOneSegment() {
        // The slash and the space are escaped, so ../ stays inside the segment after datas/11.
        call("GET $APP/gadgets/7/take_away/datas/11/next%2F..%2Fx%20y.json", "{}") {
            getTakeAwayNextItem(7, 11, "next/../x y")
        }
    }

    @Test
    fun nullPathValueThrowsBeforeAnythingIsSent() {
        for (nullPath in listOf({ api.getProgramParticipation(7, null) }, { api.calendarRemoveData(7, null) })) {
            assertTrue(assertThrows(RetrofitError::class.java) { nullPath() }.cause is IllegalArgumentException)
        }
        // A count of zero shows the check runs before anything is sent.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun voidCallSucceedsOnJsonAndOnEmptyBody() {
        call("POST $APP/gadgets/7/booking/create.json", """{"id":1}""") { createBooking(7, json("{}")) }
        call("POST $APP/gadgets/7/booking/create.json", "") { createBooking(7, json("{}")) }
    }
}
