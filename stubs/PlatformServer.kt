/*
 * Stand-in for the app-builder platform's server, which can't be had here. It is not the platform:
 * it keeps an in-memory JSON store keyed by request path (query left out), on 127.0.0.1, so that
 * LannorenApi can be tried end to end. Billing always answers unpaid.
 *
 * POST and PUT store the body (JSON as it is, a form as a JSON object of its fields) and answer
 * with it; a multipart body leaves the store as it is. GET answers with what the path holds, DELETE
 * removes it; with nothing there either answers 404. Run with the port as the first argument.
 */
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

private val store = HashMap<String, JsonElement>()
private val billing = Regex(".*/take_away/cart/(purchase/.*|confirm\\.json|request_invoice\\.json|midtrans/token\\.json)")

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: 8080
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    server.createContext("/") { exchange -> exchange.use { answer(it) } }
    server.start()
    println("Platform stand-in listening on http://127.0.0.1:$port")
}

private fun answer(exchange: HttpExchange) {
    val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
    val body = exchange.requestBody.readBytes()
    val multipart = type.startsWith("multipart/")
    println("${exchange.requestMethod} ${exchange.requestURI} " +
            if (multipart) "[$type, ${body.size} bytes]" else String(body))
    val path = exchange.requestURI.rawPath
    val (status, reply) = when {
        billing.matches(path) -> 402 to failure("unpaid")
        exchange.requestMethod in setOf("POST", "PUT") && !multipart ->
            200 to parse(type, String(body)).also { store[path] = it }
        exchange.requestMethod == "DELETE" -> found(store.remove(path))
        else -> found(store[path])
    }
    val bytes = reply.toString().toByteArray()
    exchange.responseHeaders.set("Content-Type", "application/json")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.write(bytes)
}

private fun found(json: JsonElement?) = if (json != null) 200 to json else 404 to failure("not found")

private fun failure(message: String): JsonElement = JsonObject().apply { addProperty("error", message) }

private fun parse(type: String, body: String): JsonElement {
    if (!type.startsWith("application/x-www-form-urlencoded")) return JsonParser().parse(body)
    val form = JsonObject()
    for (field in body.split('&').filter { it.isNotEmpty() }) {
        val (name, value) = (field.split('=', limit = 2) + "").map { URLDecoder.decode(it, "UTF-8") }
        form.addProperty(name, value)
    }
    return form
}
