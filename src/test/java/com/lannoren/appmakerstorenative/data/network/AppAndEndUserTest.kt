/*
 * Checks the app-level and end-user routes of LannorenApi against a mock server. For each call it
 * pins the HTTP verb, path and query, the JSON body that Gson wrote, and how the reply maps back
 * into the entity classes. Each call enqueues exactly one reply, so the steps inside a test run
 * strictly in order and sent always reads the request just made.
 */
package com.lannoren.appmakerstorenative.data.network

import com.google.gson.JsonPrimitive
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class AppAndEndUserTest : ApiTest() {

    @Test
    fun appStatusPublishDataAndCredentials() {
        // Reading status shows that the reply reached RealmAppStatus through Gson.
        assertEquals("live", call("GET $APP/status.json", """{"status":"live"}""") {
            getAppStatusRequest()
        }.status)
        val publish = call("GET $APP/publish_datas/android.json", """{"version":"2.1","url":"u"}""") {
            getAppPublishData()
        }
        assertEquals("2.1 u", "${publish.version} ${publish.url}")
        val credentials = call("GET $APP/credentials.json", """{"api_key":"k","api_secret":"s"}""") {
            getAppCredentials()
        }
        assertEquals("k s", "${credentials.apiKey} ${credentials.apiSecret}")
    }

    @Test
    fun appContent() {
        // The comma in 3,4 is percent-encoded as %2C in the query, and the expected line must
        // match that exactly.
        val content = call("GET $APP.json?session_id=s1&added_widget_ids=3%2C4",
                """{"id":1,"name":"App","gadgets":[{"id":3,"name":"Menu"}]}""") {
            getAppContent("s1", "3,4")
        }
        // Gadgets decode as a typed list, so the nested name and id read back as Menu and 3.
        assertEquals("App Menu 3", "${content.name} ${content.gadgets!![0].name} ${content.gadgets!![0].id}")
    }

    @Test
    fun signUpSignInAndUpdate() {
        // One user reply serves sign-up, sign-in and update, since all three return the same user
        // shape.
        val user = """{"id":9,"email":"a@b.c","name":"Ann","api_session_token":"t"}"""
        val signedUp = call("POST $APP/end_users/signup.json", user) {
            endUserSignUp(SignUpModel("a@b.c", "x", "Ann"))
        }
        // Gson writes fields in declaration order, which is why email, password and name appear in
        // that order.
        assertEquals("""{"email":"a@b.c","password":"x","name":"Ann"}""", sent())
        assertEquals("9 t", "${signedUp.id} ${signedUp.apiSessionToken}")
        assertEquals("a@b.c", call("POST $APP/end_users/signin.json", user) {
            endUserLogin(LoginModel("a@b.c", "x"))
        }.email)
        assertEquals("""{"email":"a@b.c","password":"x"}""", sent())
        assertEquals("Ann", call("PUT $APP/end_users/me/update.json", user) {
            endUserUpdate(SignUpModel(name = "Ann"))
        }.name)
        // Only name is sent because Gson skips the null email and password, which lets one model
        // carry a partial update.
        assertEquals("""{"name":"Ann"}""", sent())
    }

    @Test
    fun signedInUserAndWhetherItExists() {
        // The expected value is 9L because id is a Long; an Int 9 would not equal the boxed Long
        // in assertEquals.
        assertEquals(9L, call("GET $APP/end_users/me.json", """{"id":9}""") { getLoginUserItem() }.id)
        // isUserExists returns a raw JSON object, so the flag is read by key and then converted
        // with asBoolean.
        assertEquals(true, call("GET $APP/end_users/me/check.json", """{"exists":true}""") {
            isUserExists()
        }["exists"].asBoolean)
    }

    @Test
    fun linkAndUnlinkSocialAccount() {
        // The provider name fills the path segment, while the model goes in the body.
        val linked = call("PUT $APP/end_users/authentications/link/facebook.json",
                """{"provider":"facebook","token":"f"}""") {
            linkEndUserAuthentication("facebook", SocialModel("facebook", "f"))
        }
        assertEquals("""{"provider":"facebook","token":"f"}""", sent())
        assertEquals("f", linked.token)
        // Here the provider is the only argument and rides in the path; the reply still decodes
        // into a provider field.
        assertEquals("facebook", call("DELETE $APP/end_users/authentications/unlink/facebook.json",
                """{"provider":"facebook"}""") {
            unlinkEndUserAuthentication("facebook")
        }.provider)
    }

    @Test
    fun forgottenChangedAndResetPassword() {
        // These three only check that a JsonObject argument is sent verbatim; the empty reply {}
        // is never inspected.
        call("POST $APP/end_users/forgot_password.json", "{}") { restorePassword(json("""{"email":"a@b.c"}""")) }
        assertEquals("""{"email":"a@b.c"}""", sent())
        call("PUT $APP/end_users/me/change_password.json", "{}") { changePassword(json("""{"password":"n"}""")) }
        assertEquals("""{"password":"n"}""", sent())
        call("POST $APP/end_users/reset_password.json", "{}") { resetPassword(json("""{"code":"c"}""")) }
        assertEquals("""{"code":"c"}""", sent())
    }

    @Test
    fun smsConfirmation() {
        // Requesting a new code posts an empty object; the confirm call then sends the code
        // itself.
        call("POST $APP/end_users/me/confirm.json", "{}") { requestNewSmsCode(json("{}")) }
        call("POST $APP/end_users/me/confirm/sms.json", "{}") { confirmUserSms(json("""{"code":"1234"}""")) }
        assertEquals("""{"code":"1234"}""", sent())
    }

    @Test
    fun pushRegistration() {
        val params = json("""{"token":"g"}""")
        // Push registration lives outside the app prefix, under /pm_api.
        val response = call("POST /pm_api/gcm_registration", """{"jsonrpc":"2.0","result":"ok","id":1}""") {
            registerForPushes(JsonRpcRequest(method = "register", params = params, id = 1))
        }
        // jsonrpc appears without being set because JsonRpcRequest defaults it to 2.0.
        assertEquals("""{"jsonrpc":"2.0","method":"register","params":{"token":"g"},"id":1}""", sent())
        // result is kept raw, so a string result compares equal to a JsonPrimitive.
        assertEquals(JsonPrimitive("ok"), response.result)
        // A reply with no error key leaves error null.
        assertNull(response.error)
    }

    @Test
    fun countries() {
        // Countries are global, so their path carries no app id.
        val countries = call("GET /native/api/v19/countries.json",
                """{"countries":[{"id":1,"name":"Norway","code":"NO"}]}""") {
            getCountryItems()
        }.countries!!
        assertEquals("Norway NO", "${countries[0].name} ${countries[0].code}")
    }

    @Test
    fun orderHistory() {
        // The period is a path segment, here month.
        val orders = call("GET $APP/end_users/orders/period/month.json",
                """{"orders":[{"id":5,"status":"done","total":"12.50"}]}""") {
            getOrderHistory("month")
        }.orders!!
        assertEquals("5 done 12.50", "${orders[0].id} ${orders[0].status} ${orders[0].total}")
    }

    @Test
    fun deliveryLocations() {
        // One location JSON answers all four calls, and location id 2 goes into the path for both
        // update and delete.
        val location = """{"id":2,"name":"Home","address":"Main St 1"}"""
        assertEquals("Main St 1", call("GET $APP/end_users/locations.json", """{"locations":[$location]}""") {
            getDeliveryLocations()
        }.locations!![0].address)
        assertEquals(2L, call("POST $APP/end_users/locations.json", location) {
            createDeliveryLocation(json("""{"name":"Home"}"""))
        }.id)
        assertEquals("""{"name":"Home"}""", sent())
        assertEquals("Home", call("PUT $APP/end_users/locations/2.json", location) {
            updateDeliveryLocation(2, json("""{"address":"Main St 1"}"""))
        }.name)
        assertEquals("""{"address":"Main St 1"}""", sent())
        // Delete is expected to answer with a location body, which is checked by its id.
        assertEquals(2L, call("DELETE $APP/end_users/locations/2.json", location) { removeDeliveryLocation(2) }.id)
    }

    @Test
    fun requestAccess() {
        val reply = call("POST $APP/end_users/request_access.json", """{}""") {
            requestAccess(RequestAccessModel("a@b.c", "let me in"))
        }
        assertEquals("""{"email":"a@b.c","message":"let me in"}""", sent())
        // The Accept header is asserted, so this route must keep sending application/json.
        assertEquals("application/json", request.getHeader("Accept"))
        // The {} reply leaves error null, which is what success looks like here.
        assertNull(reply.error)
    }
}
