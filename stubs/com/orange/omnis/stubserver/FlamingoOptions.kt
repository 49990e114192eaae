// Stand-in server part for the care options: Flamingo's options of a line and the option
// orders, answered from what the server keeps. Each line has the same catalog of options per group
// (standard, good deals, personal offers, SOS data, spotlight), each option in its catalog category
// (the standard data and calls options in "Data" and "Calls", the others in their group); an order
// adds an option to the line's held options (active at once, or in activation until the next billing
// day) or deletes it, and the next options answer lists it as held. An order of an option outside the catalog is left
// to the other parts of the server (answer null). Kept until StubServer.reset().
package com.orange.omnis.stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentHashMap

object FlamingoOptions {

    const val OPTIONS_PATH = "/flamingo/options/v1/options"
    const val OPTION_ORDER_PATH = "/flamingo/options/v1/optionOrder"

    private class CatalogOption(
        val id: String, val name: String, val group: String, val price: Double, val period: String,
        val volume: Double?, val unit: String?, val category: String = group
    )

    private val catalog = listOf(
        CatalogOption("data-1gb", "Data 1 GB", "standard", 3.0, "oneShot", 1.0, "GB", "Data"),
        CatalogOption("data-5gb", "Data 5 GB", "standard", 9.0, "monthly", 5.0, "GB", "Data"),
        CatalogOption("calls-100", "100 minutes", "standard", 4.0, "monthly", 100.0, "min", "Calls"),
        CatalogOption("deal-weekend", "Weekend data", "gooddeals", 1.0, "oneShot", 3.0, "GB"),
        CatalogOption("offer-roaming", "Roaming pack", "personaloffers", 5.0, "oneShot", 2.0, "GB"),
        CatalogOption("sos-500mb", "SOS data 500 MB", "sosdata", 0.0, "oneShot", 500.0, "MB"),
        CatalogOption("spot-unlimited", "Unlimited day", "spotlight", 2.0, "oneShot", null, null),
        // the Prima starter pack: its order names the line's three free numbers (lnu_sn1 to lnu_sn3)
        CatalogOption("13394459", "Prima starter pack", "standard", 0.0, "monthly", null, null)
    )

    /**
     * The held options of each line: option id to its status ("active" or "inActivation").
     */
    private val held = ConcurrentHashMap<String, MutableMap<String, String>>()

    /** The additional characteristics of each held option's last order, by line and option id. */
    private val characteristics = ConcurrentHashMap<String, JSONArray>()

    fun clear() { held.clear(); characteristics.clear() }

    /**
     * The held options of [msisdn] (option id to status).
     */
    fun heldOptions(msisdn: String): MutableMap<String, String> = held.getOrPut(msisdn) { ConcurrentHashMap() }

    /**
     * The answer (code and JSON) to a request of one of the two paths, or null for any other path.
     */
    internal fun answer(method: String, path: String, query: Map<String, String>, body: String): Pair<Int, Any>? {
        val msisdn = query["Identifier-Value"] ?: FlamingoLines.MAIN_MSISDN
        return when (path) {
            OPTIONS_PATH -> if (method == "GET") HttpURLConnection.HTTP_OK to options(msisdn, query["optionGroupType"] ?: "standard", query["heldOrEligibleType"]) else null
            OPTION_ORDER_PATH -> if (method == "POST") order(msisdn, JSONObject(body).getJSONObject("productOrderItem")) else null
            else -> null
        }
    }

    private fun options(msisdn: String, group: String, heldOrEligible: String?): JSONArray {
        val lineOptions = heldOptions(msisdn)
        val list = JSONArray()
        catalog.filter { it.group == group }.forEach { option ->
            val status = lineOptions[option.id]
            val type = if (status != null) "held" else "eligible"
            if (heldOrEligible != null && heldOrEligible != type) return@forEach
            list.put(JSONObject()
                .put("id", option.id)
                .put("name", option.name)
                .put("description", "${option.name} for your line")
                .put("shortDescription", option.name)
                .put("category", option.category)
                .put("optionGroupType", JSONArray().put(option.group))
                .put("heldOrEligibleType", type)
                .put("status", status ?: JSONObject.NULL)
                .put("allowedOperations", if (status == "active") JSONArray().put("unsubscribe") else JSONArray())
                .put("productPrice", JSONObject().put("recurringChargePeriod", option.period).put("currency", "EUR").put("amount", option.price))
                .put("volume", option.volume?.let { JSONObject().put("value", it).put("unit", option.unit) } ?: JSONObject.NULL)
                .put("activationTimes", JSONArray().put("fromNow").put("fromNextBillingDay"))
                .put("additionalCharacteristics", characteristics["$msisdn ${option.id}"] ?: JSONObject.NULL))
        }
        return list
    }

    private fun order(msisdn: String, item: JSONObject): Pair<Int, Any>? {
        val optionId = item.getJSONObject("productOffering").getString("id")
        val option = catalog.firstOrNull { it.id == optionId } ?: return null
        val lineOptions = heldOptions(msisdn)
        return when (item.getString("action")) {
            "add" -> {
                item.optJSONArray("additionalCharacteristics")?.let { characteristics["$msisdn $optionId"] = it }
                lineOptions[optionId] = if (item.optString("activationTime") == "fromNextBillingDay") "inActivation" else "active"
                HttpURLConnection.HTTP_OK to JSONObject().put("userMessage", "${option.name} ordered")
            }
            "delete" -> {
                if (lineOptions.remove(optionId) == null) {
                    HttpURLConnection.HTTP_CONFLICT to JSONObject().put("code", 61).put("message", "${option.name} is not held")
                } else {
                    HttpURLConnection.HTTP_OK to JSONObject().put("userMessage", "${option.name} cancelled")
                }
            }
            else -> HttpURLConnection.HTTP_BAD_REQUEST to JSONObject().put("message", "Unknown action")
        }
    }
}
