// Stand-in for the operator's HTTP APIs (which can't be reached from here): one small local server,
// on the JDK's HttpServer, that answers the endpoints the app's Retrofit interfaces declare from
// its own state, computed from the requests it has received. Started on localhost by the tests and
// the start command; the app's configuration points its base URLs at [StubServer.start]'s URL.
package com.orange.omnis.stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * The stand-in server of the process. `StubServer.start()` gives its base URL ("http://127.0.0.1:port/");
 * [state] is what it has learned from the requests so far; [requests] lists them.
 */
object StubServer {

    private var server: HttpServer? = null

    val state = StubServerState()

    /**
     * The requests received, oldest first, as "METHOD path".
     */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /**
     * Starts the server if needed; returns its base URL, ending with "/".
     */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0).also {
            it.createContext("/") { exchange -> handle(exchange) }
            it.executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "StubServer").apply { isDaemon = true } }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${running.address.port}/"
    }

    /**
     * The base URL of the running server, or null when it is not started.
     */
    val baseUrl: String?
        @Synchronized get() = server?.let { "http://127.0.0.1:${it.address.port}/" }

    @JvmStatic
    @Synchronized
    fun shutdown() {
        server?.stop(0)
        server = null
    }

    /**
     * Forgets every request and all state.
     */
    @JvmStatic
    fun reset() {
        requests.clear()
        state.clear()
    }

    private class Reply(val code: Int, val body: String? = null, val contentType: String = "application/json")

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath
        requests += "$method $path"
        val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (name, value) = (it.split('=', limit = 2) + "").take(2)
            java.net.URLDecoder.decode(name, "UTF-8") to java.net.URLDecoder.decode(value, "UTF-8")
        }
        val reply = try {
            route(method, path, body, query)
        } catch (e: Exception) {
            json(HttpURLConnection.HTTP_BAD_REQUEST, JSONObject().put("message", e.message ?: e.toString()))
        }
        exchange.use {
            val bytes = reply.body?.toByteArray(Charsets.UTF_8)
            if (bytes != null) it.responseHeaders.add("Content-Type", reply.contentType)
            it.sendResponseHeaders(reply.code, if (bytes == null) -1 else bytes.size.toLong())
            bytes?.let { content -> it.responseBody.write(content) }
        }
    }

    private fun route(method: String, path: String, body: String, query: Map<String, String>): Reply {
        ecareSubscription.matchEntire(path)?.let { match ->
            val subscriptionId = match.groupValues[1]
            return when (method) {
                "GET" -> json(HttpURLConnection.HTTP_OK, state.subscription(subscriptionId))
                "PATCH" -> json(HttpURLConnection.HTTP_OK, state.patchSubscription(subscriptionId, JSONArray(body)))
                else -> notAllowed()
            }
        }
        if (path == DEVICE_TOKEN_PATH) {
            return if (method == "POST") deviceToken(JSONObject(body)) else notAllowed()
        }
        if (path in VERSIONING_PATHS) {
            return if (method == "GET") json(HttpURLConnection.HTTP_OK, state.versioning()) else notAllowed()
        }
        if (path in SIM_CARD_PATHS) {
            return if (method == "GET") simCard(query["Identifier-Value"] ?: query["msisdn"]) else notAllowed()
        }
        return json(HttpURLConnection.HTTP_NOT_FOUND, JSONObject().put("message", "No endpoint $method $path"))
    }

    /**
     * The SIM card of a line (its PUK and PUK2), given by its msisdn; a request without one is a 400.
     */
    private fun simCard(msisdn: String?): Reply {
        if (msisdn.isNullOrBlank()) {
            return json(HttpURLConnection.HTTP_BAD_REQUEST, JSONObject().put("message", "Identifier-Value is missing"))
        }
        return json(HttpURLConnection.HTTP_OK, state.simCard(msisdn))
    }

    /**
     * "add" registers the token for the subscription number, "delete" removes it; a delete of an
     * unknown token is a 404.
     */
    private fun deviceToken(body: JSONObject): Reply {
        val assignment = body.getJSONObject("tokenAssignment")
        val token = assignment.optString("token").takeIf { it.isNotEmpty() }
            ?: return json(HttpURLConnection.HTTP_BAD_REQUEST, JSONObject().put("message", "token is missing"))
        val subscriptionNumber = assignment.getString("subscriptionNumber")
        return when (val action = assignment.getString("tokenAction")) {
            "add" -> {
                state.deviceTokens[token] = subscriptionNumber
                Reply(HttpURLConnection.HTTP_OK, "registered", "text/plain")
            }
            "delete" -> if (state.deviceTokens.remove(token) != null) {
                Reply(HttpURLConnection.HTTP_NO_CONTENT)
            } else {
                json(HttpURLConnection.HTTP_NOT_FOUND, JSONObject().put("message", "Unknown token"))
            }
            else -> json(HttpURLConnection.HTTP_BAD_REQUEST, JSONObject().put("message", "Unknown tokenAction $action"))
        }
    }

    private fun notAllowed() = json(HttpURLConnection.HTTP_BAD_METHOD, JSONObject().put("message", "Method not allowed"))

    private fun json(code: Int, body: Any): Reply = Reply(code, body.toString())

    const val DEVICE_TOKEN_PATH = "/eden/v2/sk/devicetoken/v1/deviceToken"
    /** The versioning endpoint of the Eden API and of the Flamingo one. */
    val VERSIONING_PATHS = setOf("/eden/ExposeV1/versioning", "/flamingo/versioning/v2/versioning")
    /** The SIM card endpoint of the Flamingo resources API and of the older Eden one. */
    val SIM_CARD_PATHS = setOf("/flamingo/resources/v0.4/simCard", "/eden/ExposeV1/simCard")
    private val ecareSubscription = Regex("/ecare/v1/subscriptions/([^/]+)")
}

/**
 * What the server knows: the registered device tokens (token to subscription number) and the eCare
 * subscriptions, each made on its first request and changed by the patches received.
 */
class StubServerState {

    val deviceTokens: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    private val subscriptions = java.util.concurrent.ConcurrentHashMap<String, JSONObject>()
    private val simCards = java.util.concurrent.ConcurrentHashMap<String, JSONObject>()
    private val versioningRequests = AtomicInteger(0)

    /**
     * What the versioning endpoint says of the app's version: "0" up to date, "1" an update is
     * mandatory, "2" an update is offered, "3" the version reached its end of life.
     */
    @Volatile
    var versioningState: String = "0"
    private val processingIds = AtomicInteger(0)

    fun clear() {
        deviceTokens.clear()
        subscriptions.clear()
        simCards.clear()
        versioningRequests.set(0)
        versioningState = "0"
        processingIds.set(0)
    }

    /**
     * The tariff name (owner full name) of a subscription, or null when it was never asked for.
     */
    fun tariffName(subscriptionId: String): String? =
        subscriptions[subscriptionId]?.getJSONObject("owner")?.getString("fullName")

    internal fun subscription(subscriptionId: String): JSONObject = subscriptions.getOrPut(subscriptionId) {
        JSONObject()
            .put("id", subscriptionId)
            .put("billingType", "postpaid")
            .put("status", "active")
            .put("switchOnDate", "2020-01-01")
            .put("category", "mobile")
            .put("owner", JSONObject().put("id", "owner-$subscriptionId").put("fullName", "Tariff $subscriptionId"))
            .put("resource", JSONArray().put(JSONObject().put("id", subscriptionId).put("type", "msisdn").put("value", subscriptionId)))
            .put("deviceInUse", JSONArray())
            .put("customerId", "customer-$subscriptionId")
    }

    /**
     * The versioning answer: the current [versioningState], with the number of the request as its id.
     */
    internal fun versioning(): JSONObject =
        JSONObject().put("state", versioningState).put("id", versioningRequests.incrementAndGet().toString())

    /**
     * The SIM card of a line, made on its first request: its PUK is the line's last eight digits
     * (left-padded with zeros), its PUK2 the same digits reversed.
     */
    fun simCard(msisdn: String): JSONObject = simCards.getOrPut(msisdn) {
        val digits = msisdn.filter { it.isDigit() }.takeLast(8).padStart(8, '0')
        JSONObject()
            .put("id", "sim-$msisdn")
            .put("PUK", digits)
            .put("PUK2", digits.reversed())
    }

    /**
     * Applies the "replace" operations of a JSON-patch list (only "owner/fullName" can change) and
     * answers with a new processing id.
     */
    internal fun patchSubscription(subscriptionId: String, operations: JSONArray): JSONObject {
        val subscription = subscription(subscriptionId)
        for (i in 0 until operations.length()) {
            val operation = operations.getJSONObject(i)
            require(operation.optString("op", "replace") == "replace") { "Only replace is supported" }
            val path = operation.optString("path", "owner/fullName").trim('/')
            require(path == "owner/fullName") { "Cannot change $path" }
            val value = operation.optString("value").takeUnless { operation.isNull("value") || it.isBlank() }
                ?: throw IllegalArgumentException("value is missing")
            synchronized(subscription) { subscription.getJSONObject("owner").put("fullName", value) }
        }
        return JSONObject().put("processingId", processingIds.incrementAndGet())
    }
}
