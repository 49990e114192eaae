// Stand-in server part for the OSK libraries, answered from what the server keeps:
// - Bloomreach's customer attributes (POST /data/v2/projects/{project}/customers/attributes,
//   BloomreachApi): for each asked segmentation, the segment the customer was put in
//   ([StubOsk.assignSegment]), or no value;
// - the SSO access token (GET /eden/api/telco/accessToken, SSOTokenOperationsApi), one per server;
// - the POS promo seller log (POST /pos_promo_log_seller_and_customer, OSKPosPromoApi): a known
//   token logs the seller's reference id once and thanks in Slovak and English; a second log of
//   the same id, or an unknown token, gets an error message;
// - Callback24's added phone calls (POST /api/v1/phoneCalls/add, Callback24Api): a known API
//   token plans the call (now, or at the asked time) and the answer lists it with its new id (its
//   time in seconds with the offset, yyyy-MM-dd'T'HH:mm:ssXXX, which the success screen reads).
// Kept until StubServer.reset().
package com.orange.omnis.stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object StubOsk {

    const val SSO_TOKEN_PATH = "/eden/api/telco/accessToken"
    const val POS_PROMO_PATH = "/pos_promo_log_seller_and_customer"
    const val CALLBACK24_ADD_PATH = "/api/v1/phoneCalls/add"
    const val CALLBACK24_API_TOKEN = "YOUR_API_TOKEN"
    private val bloomreachAttributes = Regex("/data/v2/projects/([^/]+)/customers/attributes")
    private val callAtFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx")

    private val segments = ConcurrentHashMap<String, MutableMap<String, String>>()
    private var ssoToken: String = UUID.randomUUID().toString()

    /**
     * The seller reference ids logged by the POS promo.
     */
    val posPromoReferences: MutableList<String> = CopyOnWriteArrayList()

    /**
     * The calls planned through Callback24, oldest first.
     */
    val plannedCalls: MutableList<JSONObject> = CopyOnWriteArrayList()

    fun clear() {
        segments.clear()
        posPromoReferences.clear()
        plannedCalls.clear()
        ssoToken = UUID.randomUUID().toString()
    }

    /**
     * Puts the customer of external id [customerId] in [segment] of [segmentation].
     */
    fun assignSegment(customerId: String, segmentation: String, segment: String) {
        segments.getOrPut(customerId) { ConcurrentHashMap() }[segmentation] = segment
    }

    internal fun answer(method: String, path: String, query: Map<String, String>, headers: Map<String, String>, body: String): Pair<Int, Any>? {
        if (bloomreachAttributes.matches(path)) return if (method == "POST") attributes(JSONObject(body)) else null
        return when (path) {
            SSO_TOKEN_PATH -> if (method == "GET") HttpURLConnection.HTTP_OK to ssoToken else null
            POS_PROMO_PATH -> if (method == "POST") posPromo(headers["authorization"], JSONObject(body)) else null
            CALLBACK24_ADD_PATH -> if (method == "POST") addPhoneCall(query["api_token"], JSONObject(body)) else null
            else -> null
        }
    }

    private fun attributes(body: JSONObject): Pair<Int, Any> {
        val customer = body.optJSONObject("customer_ids")?.optString("ext_identifier").orEmpty()
        val asked = body.optJSONArray("attributes") ?: JSONArray()
        val results = JSONArray()
        for (i in 0 until asked.length()) {
            val segment = segments[customer]?.get(asked.getJSONObject(i).getString("name"))
            results.put(JSONObject().put("success", true).put("value", segment ?: JSONObject.NULL))
        }
        return HttpURLConnection.HTTP_OK to JSONObject().put("results", results).put("success", true)
    }

    private fun message(sk: String, en: String) = JSONObject().put("message", JSONObject().put("sk", sk).put("en", en))

    private fun posPromo(authorization: String?, body: JSONObject): Pair<Int, Any> {
        val reference = body.optString("referenceId")
        return when {
            authorization != ssoToken -> HttpURLConnection.HTTP_UNAUTHORIZED to message("Neplatné prihlásenie", "Invalid sign-in")
            reference.isBlank() || reference in posPromoReferences ->
                HttpURLConnection.HTTP_CONFLICT to message("Kód predajcu už bol použitý", "The seller code was already used")
            else -> {
                posPromoReferences += reference
                HttpURLConnection.HTTP_OK to message("Ďakujeme, kód predajcu $reference bol zaznamenaný", "Thank you, seller code $reference was recorded")
            }
        }
    }

    private fun addPhoneCall(apiToken: String?, body: JSONObject): Pair<Int, Any> {
        if (apiToken != CALLBACK24_API_TOKEN) return HttpURLConnection.HTTP_UNAUTHORIZED to JSONObject().put("message", "Invalid API token")
        val phone = body.optString("phone_num")
        if (phone.isBlank()) return HttpURLConnection.HTTP_BAD_REQUEST to JSONObject().put("message", "phone_num is required")
        val callAt = body.opt("call_at")?.takeIf { it != JSONObject.NULL }?.let {
            runCatching { OffsetDateTime.parse(it.toString()).format(callAtFormat) }.getOrNull()
                ?: return HttpURLConnection.HTTP_BAD_REQUEST to JSONObject().put("message", "call_at is not a date-time")
        }
        val call = JSONObject()
            .put("id", plannedCalls.size + 1)
            .put("service_id", body.optInt("service_id"))
            .put("company_id", 1)
            .put("phone_num", phone)
            .put("call_at", callAt ?: JSONObject.NULL)
            .put("type", if (callAt == null) 1 else 2)
            .put("status_id", 1)
            .put("has_status_free", callAt == null)
            .put("has_status_busy", false)
            .put("has_status_planned", callAt != null)
            .put("has_status_my", false)
            .put("has_status_missed", false)
            .put("has_status_realised", false)
            .put("has_status_warning", false)
        plannedCalls += call
        return HttpURLConnection.HTTP_OK to call
    }
}
