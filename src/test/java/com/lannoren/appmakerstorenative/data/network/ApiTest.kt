/*
 * Shared base for the network tests. It builds a real LannorenApi through RestAdapter, pointed at
 * a MockWebServer, so each test enqueues one reply, makes the call and then inspects the recorded
 * request. Every call must be matched by exactly one enqueued reply, because takeRequest waits
 * until a request arrives.
 */
package com.lannoren.appmakerstorenative.data.network

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import retrofit.RestAdapter

const val APP = "/native/api/v19/apps/YOUR_APP_UID"

/** Builds LannorenApi as a caller does, against a MockWebServer that each test answers from. */
abstract class ApiTest {
    val server = MockWebServer()
    /**
     * The trailing slash is trimmed so that paths such as /native/api join without a double slash.
     */
    val api: LannorenApi = RestAdapter.Builder()
            .setEndpoint(server.url("/").toString().trimEnd('/'))
            .build()
            .create(LannorenApi::class.java)
    /**
     * Set by call and read by sent and by header checks; only the latest request is kept.
     */
    lateinit var request: RecordedRequest

    @AfterEach
    fun stopServer() = server.shutdown()

    /** Answers the call with [reply], checks its "VERB path?query" against [line] and returns its result. */
    fun <T> call(line: String, reply: String, call: LannorenApi.() -> T): T {
        server.enqueue(MockResponse().setBody(reply))
        val result = api.call()
        request = server.takeRequest()
        assertEquals(line, "${request.method} ${request.path}")
        return result
    }

    fun sent(): String = request.body.readUtf8()

    fun json(text: String): JsonObject = JsonParser().parse(text).asJsonObject
}
