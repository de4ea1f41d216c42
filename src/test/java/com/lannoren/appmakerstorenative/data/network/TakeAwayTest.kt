/*
 * Walks the take-away flow against the mock server: browsing the catalogue, app-wide search,
 * building a cart, reordering, placing the order and paying. The cart calls pass the session token
 * t returned by the first add, in the query for GET and DELETE and in the body for POST and PUT.
 * JSON bodies are compared whole with sent(), and form bodies as encoded text. The last test shows
 * a non-2xx answer surfacing as a RetrofitError whose body still parses.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import okhttp3.mockwebserver.MockResponse
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import retrofit.RetrofitError

class TakeAwayTest : ApiTest() {
    private val gadget = "$APP/gadgets/7"
    /**
     * One item serves as every catalogue reply, so id 11, its name and its price can be read back
     * from each endpoint.
     */
    private val item = """{"id":11,"name":"Pizza","price":"9.90"}"""

    @Test
    fun catalogue() {
        assertEquals("Pizza", call("GET $gadget/take_away/tabs.json", """{"tabs":[$item]}""") {
            getTakeAwayTabsItems(7)
        }.tabs!![0].name)
        // Each argument of getTakeAwayGadgetItems becomes one query field in this order, with the
        // search text under search[text].
        assertEquals("9.90", call("GET $gadget/take_away/datas.json?category_id=3&page=1&per_page=20" +
                "&search[text]=piz&scope=all&load=products", """{"items":[$item]}""") {
            getTakeAwayGadgetItems(7, 3, 1, 20, "piz", "all", "products")
        }.items!![0].price)
        assertEquals(11L, call("GET $gadget/datas/11.json", item) { getTakeAwayGadgetItem(7, 11) }.id)
        assertEquals("Pizza", call("GET $gadget/take_away/datas/11/next.json", item) {
            getTakeAwayNextItem(7, 11, "next")
        }.name)
        assertEquals(11L, call("GET $gadget/take_away/categories/3.json", item) { getTakeAwaCategoryById(7, 3) }.id)
        assertEquals(11L, call("GET $gadget/take_away/categories/3/prev.json?per_page=5", item) {
            // The direction prev is a path segment, and 5 becomes per_page.
            getTakeAwayNextCategoryItems(7, 3, "prev", 5)
        }.id)
    }

    @Test
    fun searchAcrossTheApp() {
        assertEquals("Pizza", call("GET $APP/ta_datas_search.json?page=2&per_page=10&search[text]=pi",
                """{"items":[$item]}""") {
            // This overload takes no gadget id and reaches the app-wide search path with page 2
            // and 10 items per page.
            getTakeAwayGadgetItems(2, 10, "pi")
        }.items!![0].name)
    }

    @Test
    fun cart() {
        val added = call("POST $gadget/take_away/cart/items.json", """{"api_session_token":"t","items_count":1}""") {
            takeAwayAddToCart(7, TakeAwayAddToCartEntity(11, 1))
        }
        // The entity made without a token serializes only product and quantity; the later ones
        // made with t add api_session_token at the end.
        assertEquals("""{"product_id":11,"quantity":1}""", sent())
        assertEquals("application/json", request.getHeader("Content-Type"))
        assertEquals("application/json", request.getHeader("Accept"))
        assertEquals("t 1", "${added.apiSessionToken} ${added.itemsCount}")
        assertEquals("open", call("GET $gadget/take_away/cart.json?api_session_token=t",
                """{"id":4,"status":"open","total":"9.90"}""") {
            takeAwayShowCartItems(7, "t")
        }.status)
        call("PUT $gadget/take_away/cart.json", "{}") {
            takeAwayUpdateCartItems(7, TakeAwayUpdateCartEntity(11, 2, "t"))
        }
        assertEquals("""{"product_id":11,"quantity":2,"api_session_token":"t"}""", sent())
        // The kind products is a path segment, and a reply without an error field parses to a null
        // error.
        assertNull(call("DELETE $gadget/take_away/cart/products/11.json?api_session_token=t", "{}") {
            takeAwayRemoveItemFromCart(7, "products", 11, "t")
        }.error)
        assertEquals(2, call("POST $gadget/take_away/cart/products/11/add.json",
                """{"api_session_token":"t","items_count":2}""") {
            // Product 11 appears both in the path and in the body.
            takeAwayAddToCartFast(7, 11, TakeAwayAddToCartEntity(11, 1, "t"))
        }.itemsCount)
        assertEquals("""{"product_id":11,"quantity":1,"api_session_token":"t"}""", sent())
        assertEquals(1, call("DELETE $gadget/take_away/cart/products/11/remove.json?api_session_token=t",
                """{"api_session_token":"t","items_count":1}""") {
            takeAwayRemoveFromCartFast(7, 11, "t")
        }.itemsCount)
    }

    @Test
    fun reorder() {
        assertEquals(6L, call("POST $gadget/take_away/orders/5/reorder.json", """{"id":6,"status":"open"}""") {
            takeAwayReorder(7, 5, json("{}"))
        }.id)
    }

    @Test
    fun processOrder() {
        val reply = call("POST $gadget/take_away/cart/process.json", "{}") {
            // A linked map keeps insertion order, so the form fields go out in a fixed order and
            // the expected body can be compared as text; the brackets of order[name] are escaped.
            takeAwayProcessOrder(7, linkedMapOf("order[name]" to "Ann", "api_session_token" to "t"))
        }
        assertEquals("order%5Bname%5D=Ann&api_session_token=t", sent())
        assertEquals("application/json", request.getHeader("Accept"))
        assertNull(reply.error)
    }

    @Test
    fun pay() {
        assertNull(call("POST $gadget/take_away/cart/request_invoice.json", "{}") {
            takeAwayRequestInvoice(7, "t")
        }.error)
        assertEquals("api_session_token=t", sent())
        assertNull(call("POST $gadget/take_away/cart/confirm.json", "{}") {
            takeAwayConfirmPaypalOrder(7, "PAY-1", "t")
        }.error)
        assertEquals("identifier=PAY-1&api_session_token=t", sent())
        assertNull(call("POST $gadget/take_away/cart/purchase/points.json", "{}") { takeAwayPointsPurchase(7, "t") }.error)
        assertEquals("api_session_token=t", sent())
        // The fallback URL travels as the form field [vipps]fallback, with both its name and its
        // value escaped.
        assertEquals("https://vipps", call("POST $gadget/take_away/cart/purchase/vipps.json",
                """{"url":"https://vipps"}""") {
            takeAwayVippsPurchase(7, "t", "app://back")
        }!!.url)
        assertEquals("api_session_token=t&%5Bvipps%5Dfallback=app%3A%2F%2Fback", sent())
        assertEquals("m", call("GET $gadget/take_away/cart/midtrans/token.json?api_session_token=t",
                """{"token":"m"}""") {
            takeAwayGetMidtransToken(7, "t")
        }!!.token)

        // An unpaid answer, as the stand-in gives, reaches the caller as a RetrofitError.
        server.enqueue(MockResponse().setResponseCode(402).setBody("""{"error":"unpaid"}"""))
        val error = assertThrows(RetrofitError::class.java) { api.takeAwayStripePurchase(7, "tok", "t") }
        // The request body was still sent in full before the 402 came back.
        assertEquals("stripe_token=tok&api_session_token=t", server.takeRequest().body.readUtf8())
        assertEquals(402, error.response.status)
        // getBodyAs parses the error body into ErrorResponse so that its message can be read.
        assertEquals("unpaid", (error.getBodyAs(ErrorResponse::class.java) as ErrorResponse).error)
    }
}
