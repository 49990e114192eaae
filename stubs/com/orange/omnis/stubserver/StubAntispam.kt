// Stand-in for the antispam server that the phone library asks (part of the stand-in server, see
// StubServer): the community's reports of numbers, answered as each number's spam status.
package com.orange.omnis.stubserver

import org.json.JSONObject
import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentHashMap

/**
 * The numbers reported to the server (in international form), each with its spam type ("SCAM" or
 * "TELEMARKETING"), and the numbers of telemarketing ranges. GET antispam/v1/spam-status?number=
 * answers what is known of one number; POST antispam/v1/reports {"number", "spamType"} adds a
 * report, which the next status of that number gives.
 */
class StubAntispam {

    class Report(val spamType: String?, val rangeType: String?, val privilegedName: String?)

    private val reports = ConcurrentHashMap<String, Report>()

    init {
        clear()
    }

    fun clear() {
        reports.clear()
        reports["+33170000001"] = Report("SCAM", null, null)
        reports["+33170000002"] = Report("TELEMARKETING", "TELEMARKETING", null)
        reports["+33170000003"] = Report(null, null, "Public Service")
    }

    fun report(number: String, spamType: String?, rangeType: String? = null, privilegedName: String? = null) {
        reports[number] = Report(spamType, rangeType, privilegedName)
    }

    internal fun answer(method: String, path: String, body: String, query: Map<String, String>): Pair<Int, JSONObject>? = when (path) {
        "/antispam/v1/spam-status" -> if (method != "GET") {
            HttpURLConnection.HTTP_BAD_METHOD to JSONObject().put("message", "Method not allowed")
        } else {
            val number = query["number"]
            if (number.isNullOrBlank()) {
                HttpURLConnection.HTTP_BAD_REQUEST to JSONObject().put("message", "number is missing")
            } else {
                val report = reports[number]
                HttpURLConnection.HTTP_OK to JSONObject()
                    .put("number", number)
                    .put("isSpam", report?.spamType != null)
                    .put("spamType", report?.spamType ?: JSONObject.NULL)
                    .put("rangeType", report?.rangeType ?: JSONObject.NULL)
                    .put("privilegedName", report?.privilegedName ?: JSONObject.NULL)
            }
        }
        "/antispam/v1/reports" -> if (method != "POST") {
            HttpURLConnection.HTTP_BAD_METHOD to JSONObject().put("message", "Method not allowed")
        } else {
            val json = JSONObject(body)
            val number = json.optString("number")
            if (number.isBlank()) {
                HttpURLConnection.HTTP_BAD_REQUEST to JSONObject().put("message", "number is missing")
            } else {
                report(number, json.optString("spamType").takeIf { it.isNotBlank() }, json.optString("rangeType").takeIf { it.isNotBlank() })
                HttpURLConnection.HTTP_CREATED to JSONObject().put("number", number)
            }
        }
        else -> null
    }
}
