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
        val reply = try {
            route(method, path, body, exchange.requestURI.rawQuery)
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

    private fun route(method: String, path: String, body: String, query: String? = null): Reply {
        storeLocatorReport.matchEntire(path)?.let { match ->
            if (method != "GET") return notAllowed()
            val params = queryParams(query)
            return json(HttpURLConnection.HTTP_OK, state.storeLocator.report(match.groupValues[1], params["city"], params["service"]))
        }
        if (path.startsWith(CREDIT_RECHARGE_PATH)) return creditRecharge(method, path.removePrefix(CREDIT_RECHARGE_PATH), queryParams(query))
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
        return json(HttpURLConnection.HTTP_NOT_FOUND, JSONObject().put("message", "No endpoint $method $path"))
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

    /**
     * The in-app credit recharge: a number is valid when it is a known prepaid (PRIMA) number; the
     * amounts and payment methods are the server's; make-payment asks the payment stand-in and, when
     * it answers paid, adds the amount to the number's balance.
     */
    private fun creditRecharge(method: String, path: String, params: Map<String, String>): Reply {
        if (method != "GET") return notAllowed()
        val recharge = state.creditRecharge
        validateMsisdn.matchEntire(path)?.let { match ->
            val sn = match.groupValues[1]
            return if (recharge.isPrepaid(sn)) {
                json(HttpURLConnection.HTTP_OK, JSONObject().put("data", sn).put("meta", recharge.meta()))
            } else {
                json(HttpURLConnection.HTTP_BAD_REQUEST, JSONObject().put("error", JSONObject().put("message", "Number $sn is not a prepaid number").put("data", JSONArray().put("msisdn"))).put("meta", recharge.meta()))
            }
        }
        credits.matchEntire(path)?.let { match ->
            val sn = match.groupValues[1]
            if (!recharge.isPrepaid(sn)) return json(HttpURLConnection.HTTP_NOT_FOUND, JSONObject().put("message", "Unknown number $sn"))
            return json(HttpURLConnection.HTTP_OK, JSONObject().put("data", recharge.amounts()))
        }
        return when (path) {
            "/recharge/payment-methods" -> json(HttpURLConnection.HTTP_OK, JSONObject().put("data", recharge.paymentMethods()).put("meta", recharge.meta()))
            "/recharge/make-payment" -> json(HttpURLConnection.HTTP_OK, recharge.makePayment(params))
            else -> json(HttpURLConnection.HTTP_NOT_FOUND, JSONObject().put("message", "No endpoint $method $path"))
        }
    }

    private fun queryParams(query: String?): Map<String, String> = query.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val parts = it.split('=', limit = 2)
        java.net.URLDecoder.decode(parts[0], "UTF-8") to java.net.URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
    }

    private fun notAllowed() = json(HttpURLConnection.HTTP_BAD_METHOD, JSONObject().put("message", "Method not allowed"))

    private fun json(code: Int, body: Any): Reply = Reply(code, body.toString())

    const val DEVICE_TOKEN_PATH = "/eden/v2/sk/devicetoken/v1/deviceToken"
    private val ecareSubscription = Regex("/ecare/v1/subscriptions/([^/]+)")
    private val storeLocatorReport = Regex("/([a-z]+)/activeStoresReport_v1.json")
    const val CREDIT_RECHARGE_PATH = "/dobijanie-kreditu/api"
    private val validateMsisdn = Regex("/validate/msisdn/PRIMA/([^/]+)")
    private val credits = Regex("/recharge/credits/PRIMA/([^/]+)")
}

/**
 * What the server knows: the registered device tokens (token to subscription number) and the eCare
 * subscriptions, each made on its first request and changed by the patches received.
 */
class StubServerState {

    val deviceTokens: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    private val subscriptions = java.util.concurrent.ConcurrentHashMap<String, JSONObject>()
    private val processingIds = AtomicInteger(0)

    val storeLocator = StubStoreLocator()

    val creditRecharge = StubCreditRecharge()

    fun clear() {
        storeLocator.clear()
        creditRecharge.clear()
        deviceTokens.clear()
        subscriptions.clear()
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
