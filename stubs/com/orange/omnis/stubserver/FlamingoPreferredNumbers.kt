// Stand-in server part for the favourite numbers: Flamingo's preferred numbers API
// (FavoriteNumbersApi), answered from the lists of favourite numbers the server keeps. A line's own
// list (three places, two of them free) and a list of another line that it is a member of are made
// on its first request (a line's own list can be ended: it is then a member only); added, modified
// and deleted numbers stay until StubServer.reset(), so an added number is listed next time and a
// deleted one is gone.
package com.orange.omnis.stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

object FlamingoPreferredNumbers {

    const val ENDPOINT = "/flamingo/preferredNumbers/v0.14"

    /**
     * The line whose list every new line is a member of.
     */
    const val OTHER_MASTER_MSISDN = "0900000099"

    const val MAX_MEMBERS = 3
    const val FREE_MEMBERS = 2

    /**
     * One list of favourite numbers: its owner's number and its members' numbers, in order.
     */
    class PreferredList(val id: String, val owner: String, val members: MutableList<String>)

    private val lists = ConcurrentHashMap<String, PreferredList>()
    private val knownLines = ConcurrentHashMap.newKeySet<String>()
    private val memberOf = Regex("$ENDPOINT/preferredNumbersList/([^/]+)/member")

    fun clear() {
        lists.clear()
        knownLines.clear()
    }

    /**
     * The list that [msisdn] owns, made (with the line's other lists) on its first request.
     */
    @Synchronized
    fun listOf(msisdn: String): PreferredList {
        known(msisdn)
        return lists.getValue(listId(msisdn))
    }

    /**
     * Ends the list that [msisdn] owns (the line no longer holds the option): the line is then only
     * a member of other lines' lists.
     */
    @Synchronized
    fun endList(msisdn: String) {
        known(msisdn)
        lists.remove(listId(msisdn))
    }

    /**
     * Makes the lists of [msisdn] on its first request.
     */
    private fun known(msisdn: String) {
        if (knownLines.add(listId(msisdn))) {
            lists.getOrPut(listId(msisdn)) { PreferredList(listId(msisdn), msisdn, mutableListOf()) }
            lists.getOrPut(listId(OTHER_MASTER_MSISDN)) { PreferredList(listId(OTHER_MASTER_MSISDN), OTHER_MASTER_MSISDN, mutableListOf()) }
                .members.let { if (it.none { member -> sameNumber(member, msisdn) }) it += msisdn }
        }
    }

    /**
     * The answer (status code and JSON body, or no body) to a request of the preferred numbers API,
     * or null for any other request. A change is answered 200 with an empty body, which the app's
     * Retrofit calls (Call<Unit>) read as done.
     */
    @Synchronized
    internal fun answer(method: String, path: String, query: Map<String, String>, body: String): Pair<Int, Any?>? {
        if (!path.startsWith(ENDPOINT)) return null
        val msisdn = query["Identifier-Value"]?.takeIf { it.isNotEmpty() } ?: FlamingoLines.MAIN_MSISDN
        known(msisdn)
        memberOf.matchEntire(path)?.let { match ->
            if (method != "DELETE") return notAllowed()
            return leave(msisdn, match.groupValues[1])
        }
        return when (path) {
            "$ENDPOINT/preferredNumbersOptions" -> if (method == "GET") HttpURLConnection.HTTP_OK to options(msisdn) else notAllowed()
            "$ENDPOINT/preferredNumbersOrder" -> if (method == "POST") order(msisdn, JSONObject(body)) else notAllowed()
            else -> null
        }
    }

    /**
     * The line's lists: those it owns, then those it is a member of.
     */
    private fun options(msisdn: String): JSONArray {
        val options = JSONArray()
        lists.values.sortedBy { it.id }.filter { sameNumber(it.owner, msisdn) }.forEach { options.put(option(it, "owner")) }
        lists.values.sortedBy { it.id }.filter { list -> list.members.any { sameNumber(it, msisdn) } }.forEach { options.put(option(it, "member")) }
        return options
    }

    private fun option(list: PreferredList, role: String) = JSONObject()
        .put("id", list.id)
        .put("identifierRole", role)
        .put("productOfferingName", "Favourite numbers")
        .put("productOfferingDescription", "Calls to your favourite numbers at no cost")
        .put("maxQuantityOfAvailableMembers", MAX_MEMBERS)
        .put("masterIdentifier", identifier(list.owner))
        .put("priceRangeLevels", JSONArray()
            .put(JSONObject().put("level", 1).put("quantityOfNumbers", FREE_MEMBERS).put("priceAmountPerNumber", 0.0).put("currency", "EUR"))
            .put(JSONObject().put("level", 2).put("quantityOfNumbers", MAX_MEMBERS - FREE_MEMBERS).put("priceAmountPerNumber", 1.5).put("currency", "EUR")))
        .put("preferredNumbers", JSONArray().apply {
            list.members.forEach { put(JSONObject().put("identifier", identifier(it)).put("state", "active")) }
        })

    private fun identifier(msisdn: String) = JSONObject().put("value", msisdn).put("type", "msisdn")

    /**
     * Applies each action of the order to a list the line owns: "add" (the list must have room and
     * not hold the number yet), "delete" (the number must be in it) or "modify" (both).
     */
    private fun order(msisdn: String, body: JSONObject): Pair<Int, Any?> {
        val items = body.getJSONArray("numberOfListOrderItems")
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            val list = lists[item.getString("id")]?.takeIf { sameNumber(it.owner, msisdn) }
                ?: return error(HttpURLConnection.HTTP_NOT_FOUND, 60, "Unknown preferred numbers list ${item.getString("id")}")
            val toDelete = item.optJSONObject("identifierToDelete")?.getString("value")
            val toAdd = item.optJSONObject("identifierToAdd")?.getString("value")
            val action = item.getString("action")
            if (action !in setOf("add", "delete", "modify") || (action != "add" && toDelete == null) || (action != "delete" && toAdd == null)) {
                return error(HttpURLConnection.HTTP_BAD_REQUEST, 61, "Invalid action $action")
            }
            val index = toDelete?.let { number -> list.members.indexOfFirst { sameNumber(it, number) } } ?: -1
            if (toDelete != null && index < 0) return error(HttpURLConnection.HTTP_NOT_FOUND, 62, "$toDelete is not in the list")
            if (toAdd != null) {
                if (sameNumber(toAdd, list.owner) || list.members.any { sameNumber(it, toAdd) }) {
                    return error(HttpURLConnection.HTTP_CONFLICT, 63, "$toAdd is already in the list")
                }
                if (action == "add" && list.members.size >= MAX_MEMBERS) return error(HttpURLConnection.HTTP_BAD_REQUEST, 64, "The list is full")
            }
            when (action) {
                "add" -> list.members += toAdd!!
                "delete" -> list.members.removeAt(index)
                else -> list.members[index] = toAdd!!
            }
        }
        return HttpURLConnection.HTTP_OK to null
    }

    /**
     * Takes the line out of the list of the master [master] (as the app sends it: the formatted
     * number, "+" written as "%20").
     */
    private fun leave(msisdn: String, master: String): Pair<Int, Any?> {
        val masterNumber = generateSequence(master) { URLDecoder.decode(it, "UTF-8").takeIf { decoded -> decoded != it } }.last()
        val list = lists.values.firstOrNull { sameNumber(it.owner, masterNumber) && it.members.any { member -> sameNumber(member, msisdn) } }
            ?: return error(HttpURLConnection.HTTP_NOT_FOUND, 65, "$msisdn is not a member of a list of $masterNumber")
        list.members.removeAll { sameNumber(it, msisdn) }
        return HttpURLConnection.HTTP_OK to null
    }

    private fun error(code: Int, errorCode: Int, description: String): Pair<Int, Any?> =
        code to JSONObject().put("code", errorCode).put("description", description)

    private fun notAllowed(): Pair<Int, Any?> = error(HttpURLConnection.HTTP_BAD_METHOD, 0, "Method not allowed")

    private fun listId(msisdn: String) = "favnum-${digits(msisdn).takeLast(9)}"

    private fun digits(number: String) = number.filter { it.isDigit() }

    /**
     * The same line whether written nationally ("0901 234 567") or internationally ("+421901234567"):
     * the last nine digits agree.
     */
    private fun sameNumber(a: String, b: String) = digits(a).takeLast(9).let { it.isNotEmpty() && it == digits(b).takeLast(9) }
}
