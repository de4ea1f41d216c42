/*
 * Calls one LannorenApi method from the command line and prints its reply as JSON:
 *
 *     LannorenCliKt <method> [arguments...]
 *
 * The endpoint is LANNOREN_ENDPOINT, or LannorenApi.BASE_URL when unset. The argument count picks
 * between overloads. A String parameter takes its argument as it is, any other parameter takes
 * JSON that Gson turns into the declared type, and `null` is null. A MultipartTypedOutput takes a
 * JSON object of part names to values; a value starting with @ names a file to send.
 */
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lannoren.appmakerstorenative.data.network.LannorenApi
import retrofit.RestAdapter
import retrofit.RetrofitError
import retrofit.mime.MultipartTypedOutput
import retrofit.mime.TypedFile
import retrofit.mime.TypedString
import java.io.File
import java.lang.reflect.InvocationTargetException
import kotlin.system.exitProcess

/**
 * Needs at least a method name; each later argument becomes one parameter of that method, in
 * order.
 */
fun main(args: Array<String>) {
    require(args.isNotEmpty()) { "usage: LannorenCliKt <method> [arguments...]" }
    val api = RestAdapter.Builder()
            .setEndpoint(System.getenv("LANNOREN_ENDPOINT") ?: LannorenApi.BASE_URL)
            .build()
            .create(LannorenApi::class.java)
    val values = args.drop(1)
    // Overloads are told apart only by parameter count, so the first method with this name and
    // count in Class.methods is the one called.
    val method = LannorenApi::class.java.methods.firstOrNull { it.name == args[0] && it.parameterCount == values.size }
            ?: throw IllegalArgumentException("LannorenApi has no ${args[0]} taking ${values.size} arguments")
    val gson = Gson()
    // genericParameterTypes keeps type arguments, so a List<Country> parameter is parsed into
    // Country objects rather than plain maps.
    val arguments = method.genericParameterTypes.zip(values) { type, value ->
        when {
            // The literal null is checked before the type, so a String parameter cannot receive
            // the four letters null.
            value == "null" -> null
            type == String::class.java -> value
            type == MultipartTypedOutput::class.java -> multipart(value)
            else -> gson.fromJson(value, type)
        }
    }
    try {
        // The reply is serialized with the same Gson, so its JSON keys follow the SerializedName
        // annotations.
        println(gson.toJson(method.invoke(api, *arguments.toTypedArray())))
    } catch (e: InvocationTargetException) {
        // Only RetrofitError is reported here; any other failure is rethrown unwrapped.
        val error = e.targetException as? RetrofitError ?: throw e.targetException
        val response = error.response
        // With no HTTP response, the error kind and message print; otherwise the status and raw
        // body print, and the exit status is 1.
        println(if (response == null) "${error.kind}: ${error.message}"
                else "HTTP ${response.status}: ${response.body?.`in`()?.reader()?.readText()}")
        exitProcess(1)
    }
}

private fun multipart(parts: String) = MultipartTypedOutput().apply {
    for ((name, value) in JsonParser().parse(parts).asJsonObject.entrySet()) {
        val text = value.asString
        addPart(name, if (text.startsWith("@")) TypedFile("application/octet-stream", File(text.drop(1)))
                else TypedString(text))
    }
}
