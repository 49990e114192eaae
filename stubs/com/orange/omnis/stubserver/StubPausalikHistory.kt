// Stand-in for the operator's student card, option order and consumption history APIs
// (pausalik, consumption history): answers PausalikApi and ConsumptionHistoryApi from the state it
// keeps, computed from the requests. StubServer.route asks it after FlamingoOptions, which answers
// the orders of its catalog's options and leaves it the others (the student card's options).
package com.orange.omnis.stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object StubPausalikHistory {

    /** A student card the card registry knows: its owner's last name, client number, type and end of validity. */
    data class StudentCard(val lastName: String, val clientNumber: Long, val cardType: String, val validTo: String)

    /** The cards the registry knows, by card number (two valid cards and an expired one to start with). */
    val cards: MutableMap<String, StudentCard> = ConcurrentHashMap()

    /** The options ordered on each line (Identifier-Value): option id to its characteristics. */
    val orderedOptions: MutableMap<String, MutableMap<String, Map<String, String>>> = ConcurrentHashMap()

    /** Each line's monthly usage, by month ("yyyy-MM") then resource ("data", "voice_osk", "voice_non_osk", "sms", "mms"), made on its first request. */
    val usage: MutableMap<String, MutableMap<String, MutableMap<String, Double>>> = ConcurrentHashMap()

    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val month = SimpleDateFormat("yyyy-MM", Locale.US)
    private val cardPath = Regex("/eden/api/telco/sk/studentcardvalidity/v1/CKMCard/([^/]+)")
    private val knownOptionIds = setOf("12660695", "14744207")

    init { clear() }

    fun clear() {
        cards.clear()
        orderedOptions.clear()
        usage.clear()
        cards["S421000000001"] = StudentCard("Novak", 1000001L, "ISIC", nextYear())
        cards["S421000000002"] = StudentCard("Horvath", 1000002L, "EURO26", nextYear())
        cards["S421000000003"] = StudentCard("Kovac", 1000003L, "ITIC", "2020-08-31")
    }

    private fun nextYear(): String = day.format(Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time)

    /** The reply (status, JSON body) to a request of these APIs, or null for any other path. */
    internal fun answer(method: String, path: String, body: String, query: Map<String, String>): Pair<Int, String>? {
        cardPath.matchEntire(path)?.let { match ->
            if (method != "GET") return HttpURLConnection.HTTP_BAD_METHOD to "Method not allowed"
            return studentCard(java.net.URLDecoder.decode(match.groupValues[1], "UTF-8"), query["lastName"].orEmpty())
        }
        if (path == "/flamingo/options/v1/optionOrder") {
            if (method != "POST") return HttpURLConnection.HTTP_BAD_METHOD to "Method not allowed"
            return optionOrder(query["Identifier-Value"].orEmpty(), JSONObject(body).getJSONObject("productOrderItem"))
        }
        if (path == "/eden/api/telco/lineinformation/v2/balances") {
            if (method != "GET") return HttpURLConnection.HTTP_BAD_METHOD to "Method not allowed"
            return HttpURLConnection.HTTP_OK to balances(query["Identifier-Value"].orEmpty(), day.parse(query.getValue("dateFrom"))!!, day.parse(query.getValue("dateTo"))!!).toString()
        }
        return null
    }

    private fun studentCard(cardNumber: String, lastName: String): Pair<Int, String> {
        val card = cards[cardNumber] ?: return HttpURLConnection.HTTP_NOT_FOUND to "Card $cardNumber not found"
        if (!card.lastName.equals(lastName, ignoreCase = true)) return 422 to "The last name does not match the card"
        return HttpURLConnection.HTTP_OK to JSONObject()
            .put("cardNumber", cardNumber)
            .put("clientNumber", card.clientNumber)
            .put("isValid", card.validTo >= day.format(Date()))
            .put("validTo", card.validTo)
            .put("cardType", card.cardType)
            .toString()
    }

    private fun optionOrder(line: String, item: JSONObject): Pair<Int, String> {
        val optionId = item.getJSONObject("productOffering").getString("id")
        if (optionId !in knownOptionIds) return 422 to "Option $optionId not found"
        val characteristics = item.optJSONArray("additionalCharacteristics") ?: JSONArray()
        val values = (0 until characteristics.length()).associate { characteristics.getJSONObject(it).let { c -> c.getString("name") to c.getString("value") } }
        val options = orderedOptions.getOrPut(line) { ConcurrentHashMap() }
        return when (item.getString("action")) {
            "add" -> {
                values["card_number"]?.let { number ->
                    if (cards[number]?.let { it.validTo >= day.format(Date()) } != true) return 422 to "Card $number is not valid"
                }
                options[optionId] = values
                HttpURLConnection.HTTP_OK to JSONObject().put("userMessage", "Option $optionId activated").toString()
            }
            "delete" -> {
                options.remove(optionId) ?: return 422 to "Option $optionId is not active"
                HttpURLConnection.HTTP_OK to JSONObject().put("userMessage", "Option $optionId deactivated").toString()
            }
            else -> HttpURLConnection.HTTP_BAD_REQUEST to "Unknown action"
        }
    }

    /** One entry per balance and month from dateFrom's month to dateTo's, newest month first. */
    private fun balances(line: String, from: Date, to: Date): JSONArray {
        val lineUsage = usage.getOrPut(line) { ConcurrentHashMap() }
        val result = JSONArray()
        val cursor = Calendar.getInstance().apply { time = to; set(Calendar.DAY_OF_MONTH, 1) }
        val first = month.format(from)
        var index = 0
        while (month.format(cursor.time) >= first) {
            val key = month.format(cursor.time)
            val monthUsage = lineUsage.getOrPut(key) {
                ConcurrentHashMap(mapOf("data" to 1024.0 * (2 + index), "voice_osk" to 60.0 * (30 + 5 * index),
                    "voice_non_osk" to 60.0 * (12 + index), "sms" to 10.0 + index, "mms" to index.toDouble()))
            }
            val start = day.format(cursor.time)
            val end = day.format(Calendar.getInstance().apply { time = cursor.time; set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }.time)
            for ((resource, value) in monthUsage) {
                val usageType = when (resource) { "data" -> "data"; "sms", "mms" -> "message"; else -> "voice" }
                result.put(JSONObject()
                    .put("id", resource)
                    .put("name", resource)
                    .put("balanceUsageType", usageType)
                    .put("unit", when (usageType) { "data" -> "MB"; "voice" -> "s"; else -> "SMS" })
                    .put("usedValue", value)
                    .put("isMainBalance", true)
                    .put("isUnlimited", false)
                    .put("validFor", JSONObject().put("startDateTime", "${start}T00:00:00Z").put("endDateTime", "${end}T23:59:59Z"))
                    .put("balanceType", "consumption")
                    .put("balanceDisplayLevels", JSONArray().put("history")))
            }
            cursor.add(Calendar.MONTH, -1)
            index++
        }
        return result
    }
}
