// Stand-in server part for the care universe: Flamingo's line information and held main
// offers, answered from the lines the server keeps. A line is made on its first request (a prepaid
// main offer with data, voice and credit balances) and kept until StubServer.reset(); a test may
// change it through [FlamingoLines.line] and the next answer lists the change. The family line
// ([FlamingoLines.FAMILY_MSISDN]) holds other lines: its main offer lists them as linked offers.
package com.orange.omnis.stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

object FlamingoLines {

    const val LINE_INFORMATION_PATH = "/flamingo/lineinformation/v2/lineInformation"
    const val HELD_TELCO_MAIN_OFFER_PATH = "/flamingo/lineinformation/v3/heldTelcoMainOffer"

    /**
     * The line asked for without a number: the logged user's main line.
     */
    const val MAIN_MSISDN = "0900000001"

    /**
     * The main line of the family account, which holds the lines [FAMILY_LINKED_MSISDNS].
     */
    const val FAMILY_MSISDN = "0900000003"

    val FAMILY_LINKED_MSISDNS = listOf("0900000004", "0900000005")

    /**
     * The lines that each line holds besides itself (its linked main offers).
     */
    private val linkedLines = mapOf(FAMILY_MSISDN to FAMILY_LINKED_MSISDNS)

    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    private val lines = ConcurrentHashMap<String, JSONObject>()

    fun clear() = lines.clear()

    /**
     * The line information of [msisdn], made on its first request.
     */
    fun line(msisdn: String): JSONObject = lines.getOrPut(msisdn) { newLine(msisdn) }

    /**
     * The answer to a GET of one of the two paths, or null for any other request.
     */
    internal fun answer(method: String, path: String, query: Map<String, String>): JSONObject? {
        if (method != "GET") return null
        val msisdn = query["Identifier-Value"] ?: MAIN_MSISDN
        return when (path) {
            LINE_INFORMATION_PATH -> line(msisdn)
            HELD_TELCO_MAIN_OFFER_PATH -> line(msisdn).getJSONObject("heldTelcoMainOffer")
            else -> null
        }
    }

    private fun newLine(msisdn: String): JSONObject {
        val now = System.currentTimeMillis()
        val renewal = now + 30 * DAY_MILLIS
        return JSONObject()
            .put("heldTelcoMainOffer", JSONObject()
                .put("productOffering", JSONObject().put("id", "osk_prepaid_go").put("name", "Go"))
                .put("description", "Prepaid offer")
                .put("status", "active")
                .put("identifier", JSONObject().put("value", msisdn).put("type", "msisdn"))
                .put("ratingType", "prepaid")
                .put("nextRenewalDate", renewal)
                .put("customMetadata", JSONArray())
                .put("linkedHeldTelcoMainOffers", JSONArray(linkedLines[msisdn].orEmpty().map { linked ->
                    JSONObject()
                        .put("identifier", JSONObject().put("value", linked).put("type", "msisdn"))
                        .put("productOfferingName", "Go")
                        .put("productOfferingId", "osk_prepaid_go")
                }))
                .put("specialStatuses", JSONArray()))
            .put("balances", JSONArray()
                .put(balance("credit", "Credit", "money", "EUR", 12.5, null, listOf("level1"), now, renewal))
                .put(balance("data", "Data", "data", "GB", 7.5, 2.5, listOf("level2", "level3"), now, renewal))
                .put(balance("voice", "Calls", "voice", "min", 80.0, 20.0, listOf("level3"), now, renewal)))
            .put("refreshDate", now)
            .put("additionalCharacteristics", JSONArray())
    }

    private fun balance(
        id: String, name: String, usageType: String, unit: String, remaining: Double, used: Double?,
        levels: List<String>, start: Long, end: Long
    ) = JSONObject()
        .put("id", id)
        .put("name", name)
        .put("balanceUsageType", usageType)
        .put("unit", unit)
        .put("remainingValue", remaining)
        .put("usedValue", used ?: JSONObject.NULL)
        .put("isMainBalance", levels.contains("level1"))
        .put("isUnlimited", false)
        .put("balanceType", "cumulated")
        .put("balanceDisplayLevels", JSONArray(levels))
        .put("validFor", JSONObject().put("startDateTime", start).put("endDateTime", end))
}
