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
        FlamingoLines.clear()
        StubCareInvoices.clear()
        FlamingoOptions.clear()
        StubOsk.clear()
        StubPausalikHistory.clear()
        FlamingoPreferredNumbers.clear()
        StubWording.clear()
    }

    private class Reply(val code: Int, val body: String? = null, val contentType: String = "application/json", val headers: Map<String, String> = emptyMap(),
                        val bytes: ByteArray? = body?.toByteArray(Charsets.UTF_8))

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath
        requests += "$method $path"
        val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        val query = formFields(exchange.requestURI.rawQuery.orEmpty())
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val reply = try {
            StubOsk.answer(method, path, query, headers, body)?.let { (code, answer) -> json(code, answer) }
                ?: route(method, path, body, query, exchange.requestHeaders.getFirst("Cookie"), headers["x-msisdn"])
        } catch (e: Exception) {
            json(HttpURLConnection.HTTP_BAD_REQUEST, JSONObject().put("message", e.message ?: e.toString()))
        }
        exchange.use {
            val bytes = reply.bytes
            if (bytes != null) it.responseHeaders.add("Content-Type", reply.contentType)
            reply.headers.forEach { (name, value) -> it.responseHeaders.add(name, value) }
            it.sendResponseHeaders(reply.code, if (bytes == null) -1 else bytes.size.toLong())
            bytes?.let { content -> it.responseBody.write(content) }
        }
    }

    private fun route(method: String, path: String, body: String, query: Map<String, String>, cookie: String?, gatewayMsisdn: String?): Reply {
        authentication(method, path, body, query)?.let { return it }
        // A request with a wassup session cookie is answered for the line of the session; one
        // without, for the line that the network gateway's header (X-Msisdn, also sent by the
        // app's hack sign-in) names when it is an account's line (another is refused), else for
        // the main line (the line the network identifies). Every part gets that line as the
        // request's Identifier-Value when the request names none.
        val session = cookie?.let { wassupCookie.find(it)?.groupValues?.get(1) }
        val sessionMsisdn = session?.let {
            state.authentication.msisdnOf(it) ?: return json(HttpURLConnection.HTTP_UNAUTHORIZED, JSONObject().put("message", "Unknown session"))
        } ?: gatewayMsisdn?.let {
            it.takeIf(state.authentication::isAccountLine) ?: return json(HttpURLConnection.HTTP_UNAUTHORIZED, JSONObject().put("message", "Unknown line"))
        }
        val lineQuery = query + ("Identifier-Value" to (query["Identifier-Value"]?.takeIf { it.isNotEmpty() } ?: sessionMsisdn ?: FlamingoLines.MAIN_MSISDN))
        FlamingoLines.answer(method, path, lineQuery)?.let { return json(HttpURLConnection.HTTP_OK, it) }
        StubCareInvoices.answer(method, path, lineQuery)?.let { (content, type) -> return Reply(HttpURLConnection.HTTP_OK, content, type) }
        FlamingoOptions.answer(method, path, lineQuery, body)?.let { (code, answer) -> return json(code, answer) }
        StubPausalikHistory.answer(method, path, body, lineQuery)?.let { (code, text) -> return Reply(code, text) }
        FlamingoPreferredNumbers.answer(method, path, lineQuery, body)?.let { (code, answer) -> return answer?.let { json(code, it) } ?: Reply(code) }
        StubWording.answer(method, path)?.let {
            return if (it.isEmpty()) Reply(HttpURLConnection.HTTP_NOT_FOUND) else Reply(HttpURLConnection.HTTP_OK, contentType = "application/zip", bytes = it)
        }
        state.antispam.answer(method, path, body, query)?.let { (code, answer) -> return json(code, answer) }
        storeLocatorReport.matchEntire(path)?.let { match ->
            if (method != "GET") return notAllowed()
            return json(HttpURLConnection.HTTP_OK, state.storeLocator.report(match.groupValues[1], query["city"], query["service"]))
        }
        if (path == ACE_CATALOGS_PATH) {
            return if (method == "GET") json(HttpURLConnection.HTTP_OK, state.ace.catalogs(query["language"])) else notAllowed()
        }
        if (path.startsWith(CREDIT_RECHARGE_PATH)) return creditRecharge(method, path.removePrefix(CREDIT_RECHARGE_PATH), query)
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
        if (path == CUSTOMER_BILL_PATH) {
            return if (method == "GET") customerBills(query) else notAllowed()
        }
        if (path == PAYMENT_METHOD_PATH) {
            return if (method == "GET") json(HttpURLConnection.HTTP_OK, state.paymentMethods()) else notAllowed()
        }
        if (path == PAYMENT_PATH) {
            return if (method == "POST") initPayment(JSONObject(body)) else notAllowed()
        }
        paymentStatus.matchEntire(path)?.let { match ->
            if (method != "GET") return notAllowed()
            val payment = state.payment(match.groupValues[1])
                ?: return json(HttpURLConnection.HTTP_NOT_FOUND, JSONObject().put("message", "Unknown payment"))
            return json(HttpURLConnection.HTTP_OK, JSONObject().put("id", payment.getString("id")).put("status", payment.getString("status")))
        }
        paymentGateway.matchEntire(path)?.let { match ->
            if (method != "GET") return notAllowed()
            val payment = (if (state.paymentAnswer) state.pay(match.groupValues[1]) else state.payment(match.groupValues[1]))
                ?: return Reply(HttpURLConnection.HTTP_NOT_FOUND, "<html><body>Unknown payment</body></html>", "text/html")
            val returnUrl = payment.getString("returnURL") + "?paymentId=" + payment.getString("id")
            val paid = if (payment.getString("status") == StubServerState.PAYMENT_DONE) "paid" else "not paid"
            return Reply(HttpURLConnection.HTTP_OK,
                "<html><body><p>Payment ${payment.getString("id")}: ${payment.getDouble("amount")} EUR $paid</p>" +
                    "<a href=\"$returnUrl\">Back to the app</a></body></html>", "text/html")
        }
        invoicePdf.matchEntire(path)?.let { match ->
            if (method != "GET") return notAllowed()
            val bill = state.billOfDocument(match.groupValues[1])
                ?: return json(HttpURLConnection.HTTP_NOT_FOUND, JSONObject().put("message", "Unknown invoice file"))
            return Reply(HttpURLConnection.HTTP_OK, invoicePdf(bill), "application/pdf")
        }
        invoiceHtml.matchEntire(path)?.let { match ->
            if (method != "GET") return notAllowed()
            val bill = state.billOfDocument(match.groupValues[1])
                ?: return Reply(HttpURLConnection.HTTP_NOT_FOUND, "<html><body>Unknown invoice</body></html>", "text/html")
            return Reply(HttpURLConnection.HTTP_OK,
                "<html><body><h1>Invoice ${bill.getString("billNo")}</h1><p>Amount due: ${bill.getJSONObject("amountDue").getDouble("value")} EUR, " +
                    "remaining: ${bill.getJSONObject("remainingAmount").getDouble("value")} EUR</p></body></html>", "text/html")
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
     * The bills of the account of "publicKey" (made on its first request), only those of the line
     * "retrieveOnlyFor" when it is given.
     */
    private fun customerBills(query: Map<String, String>): Reply {
        val publicKey = query["publicKey"]?.takeIf { it.isNotEmpty() }
            ?: return json(HttpURLConnection.HTTP_BAD_REQUEST, JSONObject().put("message", "publicKey is missing"))
        val account = state.billingAccount(publicKey, baseUrl.orEmpty())
        val onlyFor = query["retrieveOnlyFor"]
        val bills = JSONArray()
        synchronized(account) {
            val all = account.getJSONArray("customerBill")
            for (i in 0 until all.length()) {
                val bill = all.getJSONObject(i)
                if (onlyFor == null || bill.optString("reference") == onlyFor) bills.put(JSONObject(bill.toString()))
            }
        }
        return json(HttpURLConnection.HTTP_OK, JSONObject()
            .put("billingAccount", account.getJSONObject("billingAccount"))
            .put("ownerFullName", account.getString("ownerFullName"))
            .put("customerBill", bills))
    }

    /**
     * Starts a payment of an account the server knows, by a payment method it offers; the user pays
     * it on its paymentURL.
     */
    private fun initPayment(body: JSONObject): Reply {
        val accountId = body.getJSONObject("account").getString("id")
        val amount = body.getJSONObject("totalAmount").getDouble("value")
        val methodId = body.getJSONObject("paymentMethod").getString("id")
        if (!state.hasBillingAccount(accountId)) {
            return json(HttpURLConnection.HTTP_NOT_FOUND, JSONObject().put("message", "Unknown billing account $accountId"))
        }
        if (amount <= 0.0) return json(HttpURLConnection.HTTP_BAD_REQUEST, JSONObject().put("message", "Amount must be positive"))
        if (state.paymentMethods().let { methods -> (0 until methods.length()).none { methods.getJSONObject(it).getString("id") == methodId } }) {
            return json(HttpURLConnection.HTTP_BAD_REQUEST, JSONObject().put("message", "Unknown payment method $methodId"))
        }
        val payment = state.newPayment(accountId, amount, methodId, body.optString("returnURL"), baseUrl.orEmpty())
        return json(HttpURLConnection.HTTP_CREATED, JSONObject()
            .put("id", payment.getString("id"))
            .put("paymentURL", payment.getString("paymentURL"))
            .put("status", payment.getString("status")))
    }

    /**
     * A one-page PDF naming the bill and its amounts (ASCII only, so its offsets are its bytes).
     */
    private fun invoicePdf(bill: JSONObject): String {
        val text = "Invoice ${bill.getString("billNo")}: due ${bill.getJSONObject("amountDue").getDouble("value")} EUR, " +
            "remaining ${bill.getJSONObject("remainingAmount").getDouble("value")} EUR"
        val stream = "BT /F1 12 Tf 50 750 Td ($text) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { index, content ->
            pdf.length.also { pdf.append("${index + 1} 0 obj\n$content\nendobj\n") }
        }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return pdf.toString()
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
                json(HttpURLConnection.HTTP_OK, JSONObject().put("data", sn).put("error", JSONObject.NULL).put("meta", recharge.meta()))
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
            // opened in the browser: the payment's end sends it back to the app's deep link
            "/recharge/make-payment" -> Reply(HttpURLConnection.HTTP_MOVED_TEMP, headers = mapOf("Location" to recharge.makePayment(params).getJSONObject("data").getString("redirectUrl")))
            else -> json(HttpURLConnection.HTTP_NOT_FOUND, JSONObject().put("message", "No endpoint $method $path"))
        }
    }

    /**
     * The sign-in service: a password login gives a session cookie of the account's line, or a 401
     * when the login or password is wrong; so does the login page, through a code that the host-id
     * login exchanges; the long-term cookie gives one of the main line.
     */
    private fun authentication(method: String, path: String, body: String, query: Map<String, String>): Reply? {
        val authentication = state.authentication
        return when {
            path.endsWith(StubAuthentication.PASSWORD_PATH_SUFFIX) -> {
                if (method != "POST") return notAllowed()
                val form = formFields(body)
                authentication.authenticate(form["login"].orEmpty(), form["password"].orEmpty())?.let { sessionReply(it) }
                    ?: json(HttpURLConnection.HTTP_UNAUTHORIZED, JSONObject().put("message", "Wrong login or password"))
            }
            path == StubAuthentication.LONG_TERM_COOKIE_PATH ->
                if (method == "POST") sessionReply(authentication.mainLineSession()) else notAllowed()
            path == StubAuthentication.OSK_AUTH_PATH -> when {
                method != "GET" -> notAllowed()
                query["HostId"] != StubAuthentication.HOST_ID -> json(HttpURLConnection.HTTP_UNAUTHORIZED, JSONObject().put("message", "Unknown HostId"))
                else -> authentication.exchange(query["code"].orEmpty())?.let { sessionReply(it) }
                    ?: json(HttpURLConnection.HTTP_UNAUTHORIZED, JSONObject().put("message", "Unknown code"))
            }
            path == StubAuthentication.LOGIN_PAGE_PATH -> when (method) {
                // The login form; its answer sets the account's session cookie and sends the browser
                // back to the return URI with a code, or, for a wrong login or password, an error code
                "GET" -> Reply(HttpURLConnection.HTTP_OK, "<html><body><form method=\"post\">" +
                    "<input type=\"hidden\" name=\"returnUri\" value=\"${query["returnUri"].orEmpty()}\"/>" +
                    "<input name=\"login\"/><input name=\"password\" type=\"password\"/><button>OK</button></form></body></html>", "text/html")
                "POST" -> {
                    val form = formFields(body)
                    val session = authentication.authenticate(form["login"].orEmpty(), form["password"].orEmpty())
                    val code = session?.let { authentication.loginCode(it) }
                    val answer = if (code != null) "code=$code&HostId=${StubAuthentication.HOST_ID}" else "errorCode=401"
                    val cookie = session?.let { mapOf("Set-Cookie" to "wassup=$it; Path=/") }.orEmpty()
                    Reply(HttpURLConnection.HTTP_MOVED_TEMP, headers = cookie + ("Location" to "${form["returnUri"].orEmpty()}?$answer"))
                }
                else -> notAllowed()
            }
            else -> null
        }
    }

    /** The fields of a query string or of a form's body (application/x-www-form-urlencoded). */
    private fun formFields(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }
        .associate { java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    private fun sessionReply(cookie: String) =
        Reply(HttpURLConnection.HTTP_OK, "{}", headers = mapOf("Set-Cookie" to "wassup=$cookie; Path=/"))

    private fun notAllowed() = json(HttpURLConnection.HTTP_BAD_METHOD, JSONObject().put("message", "Method not allowed"))

    private fun json(code: Int, body: Any): Reply = Reply(code, body.toString())

    const val DEVICE_TOKEN_PATH = "/eden/v2/sk/devicetoken/v1/deviceToken"
    const val CUSTOMER_BILL_PATH = "/eden/v2/sk/v2/customerbillaggregated/v1/customerBillAggregated"
    const val PAYMENT_METHOD_PATH = "/eden/v2/sk/v2/paymentmethod/v1/paymentMethod"
    const val PAYMENT_PATH = "/eden/v2/sk/v2/payment/v2/payment"
    private val paymentStatus = Regex("$PAYMENT_PATH/([^/]+)")
    private val paymentGateway = Regex("/payment-gateway/([^/]+)")
    private val invoicePdf = Regex("/my-account/[^/]+/faktury/([^/]+)/[^/]+/pdf")
    private val invoiceHtml = Regex("/invoices/([^/]+)\\.html")
    /** The versioning endpoint of the Eden API and of the Flamingo one. */
    val VERSIONING_PATHS = setOf("/eden/ExposeV1/versioning", "/flamingo/versioning/v2/versioning")
    /** The SIM card endpoint of the Flamingo resources API and of the older Eden one. */
    val SIM_CARD_PATHS = setOf("/flamingo/resources/v0.4/simCard", "/eden/ExposeV1/simCard")
    private val wassupCookie = Regex("(?:^|;\\s*)wassup=([^;]+)")
    private val ecareSubscription = Regex("/ecare/v1/subscriptions/([^/]+)")
    private val storeLocatorReport = Regex("/([a-z]+)/activeStoresReport_v1.json")
    const val CREDIT_RECHARGE_PATH = "/dobijanie-kreditu/api"
    const val ACE_CATALOGS_PATH = "/ace/catalogs"
    private val validateMsisdn = Regex("/validate/msisdn/PRIMA/([^/]+)")
    private val credits = Regex("/recharge/credits/PRIMA/([^/]+)")
}

/**
 * What the server knows: the registered device tokens (token to subscription number), the eCare
 * subscriptions, each made on its first request and changed by the patches received, and the
 * invoices: each line's billing account with its bills (made on its first request) and the
 * payments started, whose paying (on the payment page, when [paymentAnswer] says so) settles the
 * account's unpaid bills.
 */
class StubServerState {

    companion object {
        /** Payment statuses: started (waiting for the user), done (one of the app's success codes). */
        const val PAYMENT_STARTED = "10"
        const val PAYMENT_DONE = "40"
    }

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

    private val billingAccounts = java.util.concurrent.ConcurrentHashMap<String, JSONObject>()
    private val payments = java.util.concurrent.ConcurrentHashMap<String, JSONObject>()
    private val paymentIds = AtomicInteger(0)

    /**
     * What the payment page (the payment gateway's stand-in) answers to an invoice payment: false
     * (unpaid) unless a test sets it.
     */
    @Volatile
    var paymentAnswer: Boolean = false

    val storeLocator = StubStoreLocator()

    val ace = StubAce()

    val creditRecharge = StubCreditRecharge()

    val antispam = StubAntispam()
    val authentication = StubAuthentication()

    fun clear() {
        storeLocator.clear()
        ace.clear()
        creditRecharge.clear()
        antispam.clear()
        authentication.clear()
        deviceTokens.clear()
        subscriptions.clear()
        simCards.clear()
        versioningRequests.set(0)
        versioningState = "0"
        processingIds.set(0)
        billingAccounts.clear()
        payments.clear()
        paymentIds.set(0)
        paymentAnswer = false
    }

    /**
     * The remaining amount of each bill of the account of a line, by bill number (empty when the
     * line never asked for its bills).
     */
    fun remainingAmounts(publicKey: String): Map<String, Double> = billingAccounts[publicKey]?.let { account ->
        synchronized(account) {
            val bills = account.getJSONArray("customerBill")
            (0 until bills.length()).map { bills.getJSONObject(it) }
                .associate { it.getString("billNo") to it.getJSONObject("remainingAmount").getDouble("value") }
        }
    } ?: emptyMap()

    /** The operator's eCare payment methods: card, Tatra banka's and Slovenská sporiteľňa's transfers. */
    internal fun paymentMethods(): JSONArray = JSONArray()
        .put(JSONObject().put("id", "CARD_PAY_ECARE").put("@type", "PaymentCard"))
        .put(JSONObject().put("id", "TATRA_PAY_ECARE").put("@type", "BankTransfer"))
        .put(JSONObject().put("id", "SLSP_PAY_ECARE").put("@type", "BankTransfer"))

    /**
     * The billing account of a line, made on its first request: three bills of the last three
     * months, one unpaid, one partially paid and one paid, each with its PDF and HTML documents.
     */
    internal fun billingAccount(publicKey: String, baseUrl: String): JSONObject = billingAccounts.getOrPut(publicKey) {
        val international = if (publicKey.matches(Regex("^0\\d{9}$"))) "421" + publicKey.substring(1) else publicKey
        val bills = JSONArray()
        listOf(Triple(1, 30.0, 30.0), Triple(2, 25.5, 10.0), Triple(3, 20.0, 0.0)).forEach { (month, due, remaining) ->
            val billNo = "${publicKey.takeLast(4)}${month}0"
            val pdfId = "INV_MAIN_${billNo}_ONLYSN_$international"
            val htmlId = "PUBLIC_INV_MAIN_$billNo"
            val end = 12 - month
            bills.put(JSONObject()
                .put("id", "bill-$billNo")
                .put("amountDue", JSONObject().put("unit", "EUR").put("value", due))
                .put("remainingAmount", JSONObject().put("unit", "EUR").put("value", remaining))
                .put("billDate", "2026-%02d-01T00:00:00+01:00".format(end + 1))
                .put("billNo", billNo)
                .put("billingAccount", JSONObject().put("id", "BA-$publicKey"))
                .put("billDocument", JSONArray()
                    .put(JSONObject().put("id", pdfId).put("mimeType", "application/pdf").put("name", "$billNo.pdf")
                        .put("url", "${baseUrl}my-account/web/faktury/$pdfId/$billNo.pdf/pdf"))
                    .put(JSONObject().put("id", htmlId).put("mimeType", "text/html").put("name", "$billNo.html")
                        .put("url", "${baseUrl}invoices/$htmlId.html")))
                .put("billingPeriod", JSONObject()
                    .put("startDateTime", "2026-%02d-01T00:00:00+01:00".format(end))
                    .put("endDateTime", "2026-%02d-28T23:59:59+01:00".format(end)))
                .put("category", "FR")
                .put("nextBillingPeriod", JSONObject()
                    .put("startDateTime", "2026-12-01T00:00:00+01:00")
                    .put("endDateTime", "2026-12-31T23:59:59+01:00"))
                .put("paymentDueDate", "2026-%02d-15T00:00:00+01:00".format(end + 1))
                .put("reference", publicKey)
                .put("runType", "regular")
                .put("state", if (remaining == 0.0) "settled" else "sent"))
        }
        JSONObject()
            .put("billingAccount", JSONObject().put("paymentVariableSymbol", "VS$publicKey").put("billDay", 1))
            .put("ownerFullName", "Owner $publicKey")
            .put("customerBill", bills)
    }

    internal fun hasBillingAccount(accountId: String): Boolean =
        billingAccounts.keys.any { "BA-$it" == accountId }

    /**
     * The bill that holds the document of this id, or null.
     */
    internal fun billOfDocument(documentId: String): JSONObject? = billingAccounts.values.firstNotNullOfOrNull { account ->
        synchronized(account) {
            val bills = account.getJSONArray("customerBill")
            (0 until bills.length()).map { bills.getJSONObject(it) }.firstOrNull { bill ->
                val documents = bill.getJSONArray("billDocument")
                (0 until documents.length()).any { documents.getJSONObject(it).getString("id") == documentId }
            }?.let { JSONObject(it.toString()) }
        }
    }

    internal fun newPayment(accountId: String, amount: Double, methodId: String, returnUrl: String, baseUrl: String): JSONObject {
        val id = "P${paymentIds.incrementAndGet()}"
        return JSONObject()
            .put("id", id)
            .put("account", accountId)
            .put("amount", amount)
            .put("method", methodId)
            .put("returnURL", returnUrl)
            .put("paymentURL", "${baseUrl}payment-gateway/$id")
            .put("status", PAYMENT_STARTED)
            .also { payments[id] = it }
    }

    internal fun payment(paymentId: String): JSONObject? = payments[paymentId]

    /**
     * The user pays a started payment: its amount settles the account's unpaid bills, oldest
     * first, and the payment is done. Paying it again changes nothing.
     */
    internal fun pay(paymentId: String): JSONObject? {
        val payment = payments[paymentId] ?: return null
        synchronized(payment) {
            if (payment.getString("status") != PAYMENT_STARTED) return payment
            val account = billingAccounts.entries.first { "BA-${it.key}" == payment.getString("account") }.value
            synchronized(account) {
                val bills = account.getJSONArray("customerBill")
                var left = payment.getDouble("amount")
                (0 until bills.length()).map { bills.getJSONObject(it) }
                    .sortedBy { it.getJSONObject("billingPeriod").getString("startDateTime") }
                    .forEach { bill ->
                        val remaining = bill.getJSONObject("remainingAmount")
                        val paid = minOf(left, remaining.getDouble("value"))
                        if (paid > 0.0) {
                            remaining.put("value", Math.round((remaining.getDouble("value") - paid) * 100) / 100.0)
                            left -= paid
                            if (remaining.getDouble("value") == 0.0) bill.put("state", "settled")
                        }
                    }
            }
            payment.put("status", PAYMENT_DONE)
        }
        return payment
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
