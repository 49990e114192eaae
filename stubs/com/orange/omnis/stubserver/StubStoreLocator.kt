// Stand-in for the operator's store locator report (part of the stand-in server, see StubServer):
// the shops the server keeps, answered as the "activeStoresReport" JSON that StoreLocatorApi reads.
package com.orange.omnis.stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The shops of the stand-in server: a few to start with, more through [addStore]. The report lists
 * the cities and services (product offering categories) of the shops it answers with, and is
 * narrowed to one city and/or one service when the request names them.
 */
class StubStoreLocator {

    class Shop(val id: String, val name: String, val city: String, val address: String, val latitude: Double, val longitude: Double, val services: List<String>, val phoneNumber: String?)

    private val shops = CopyOnWriteArrayList<Shop>()

    init {
        clear()
    }

    fun clear() {
        shops.clear()
        shops += Shop("1", "Shop Centre", "Bratislava", "Obchodna 1", 48.1486, 17.1077, listOf("Mobile Phones", "Tablets"), "+421900100001")
        shops += Shop("2", "Shop Aupark", "Bratislava", "Einsteinova 18", 48.1329, 17.1064, listOf("Modems"), "+421900100002")
        shops += Shop("3", "Shop Kosice", "Kosice", "Hlavna 5", 48.7164, 21.2611, listOf("Mobile Phones", "Mobile & Internet Accessories"), null)
    }

    fun addStore(shop: Shop) {
        shops.removeAll { it.id == shop.id }
        shops += shop
    }

    fun stores(city: String? = null, service: String? = null): List<Shop> = shops.filter {
        (city == null || it.city.equals(city, ignoreCase = true)) && (service == null || service in it.services)
    }

    internal fun report(language: String, city: String?, service: String?): JSONObject {
        val stores = stores(city, service)
        return JSONObject()
            .put("cities", JSONArray(stores.map { it.city }.distinct().map { JSONObject().put("city", it) }))
            .put("productofferingcategories", JSONArray(stores.flatMap { it.services }.distinct().map { JSONObject().put("productOfferingCategoryName", it) }))
            .put("stores", JSONArray(stores.map { shopJson(it, language) }))
    }

    private fun shopJson(shop: Shop, language: String): JSONObject = JSONObject()
        .put("id", shop.id)
        .put("name", shop.name)
        .put("status", "active")
        .put("storeType", "shop")
        .put("externalReference", JSONArray().put(JSONObject().put("entityType", "store").put("id", shop.id).put("language", language).put("owner", "stubserver")))
        .put("place", JSONArray().put(JSONObject()
            .put("geographicLocation", JSONObject().put("latitude", shop.latitude).put("longitude", shop.longitude))
            .put("geographicCustomAddress", JSONObject().put("address", shop.address).put("city", shop.city).put("country", "Slovakia").put("countryCode", "SK"))))
        .put("productOfferingCategory", JSONArray(shop.services.map { JSONObject().put("name", it).put("productOfferingCategoryName", it) }))
        .put("calendar", JSONArray(listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday").map {
            JSONObject().put("day", it).put("status", "open").put("hourPeriod", JSONArray().put(JSONObject().put("startHour", "09:00").put("endHour", "18:00")))
        }))
        .put("relatedParty", JSONObject().put("contactMedium", JSONArray(listOfNotNull(shop.phoneNumber).map {
            JSONObject().put("mediumType", "phone").put("characteristic", JSONObject().put("phoneNumber", it))
        })))
}
