/*
 * Checks the store locator's data path and its helper rules without screens. load turns the
 * repository's callback into a blocking call: the callback counts down a latch, and the main
 * looper is idled until it fires. load serves both the real repository over StubServer and the
 * mock repository. The other tests call the filter and sort helpers, the exception-calendar rule
 * and the contact-medium row directly.
 */
package com.orange.omnis.storelocator

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.storelocator.api.StoreLocatorApi
import com.orange.omnis.storelocator.data.mock.StoreLocatorRepositoryMock
import com.orange.omnis.storelocator.data.storelocator.StoreLocatorRepositoryImpl
import com.orange.omnis.storelocator.model.Calendar
import com.orange.omnis.storelocator.model.Characteristic
import com.orange.omnis.storelocator.model.ContactMedium
import com.orange.omnis.storelocator.model.StoreLocator
import com.orange.omnis.storelocator.shared.SortOption
import com.orange.omnis.storelocator.ui.ShopsAroundFilter
import com.orange.omnis.storelocator.ui.customviews.ContactMediumLayout
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.stubserver.StubStoreLocator
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The store locator: the report read from the stand-in server through the repository, and the
 * shops-around filter rules (city, services, distance, order) on the code's own mock stores.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreLocatorTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Asks for the English report. getOrThrow rethrows a failed Result, so a failed load fails the
     * test.
     */
    private fun load(repository: com.orange.omnis.storelocator.domain.StoreLocatorRepository): StoreLocator {
        val latch = CountDownLatch(1)
        var result: Result<StoreLocator>? = null
        repository.getStoreLocators("en") { result = it; latch.countDown() }
        // the callback comes on the main looper, as on a device
        while (latch.count > 0) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        return result!!.getOrThrow()
    }

    @Test
    fun readsTheStoresTheServerKeeps() {
        // Reset before adding the shop, so the stores are the default ones plus this one: ids 1,
        // 2, 3 and 9.
        StubServer.reset()
        StubServer.state.storeLocator.addStore(StubStoreLocator.Shop("9", "Shop Nitra", "Nitra", "Stefanikova 1", 48.31, 18.09, listOf("Modems"), null))
        // Built on the base URL that StubServer.start returns, so every request reaches the stub
        // and is recorded in StubServer.requests.
        val client = ApiHttpClient(context, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(context))
        val storeLocator = load(StoreLocatorRepositoryImpl(client.buildApi(StoreLocatorApi::class.java)))

        assertEquals(listOf("1", "2", "3", "9"), storeLocator.stores.map { it.id })
        // Four stores give three cities, each listed once.
        assertEquals(listOf("Bratislava", "Kosice", "Nitra"), storeLocator.cities.map { it.city })
        assertEquals(listOf("Mobile Phones", "Tablets"), storeLocator.stores[0].relatedProductOfferingCategoryAsStrings)
        // Exactly one request: the whole report for the language comes in one call.
        assertEquals(listOf("GET /en/activeStoresReport_v1.json"), StubServer.requests)
        // The server narrows its shops by city and service
        assertEquals(listOf("2"), StubServer.state.storeLocator.stores("bratislava", "Modems").map { it.id })
    }

    @Test
    fun filtersShopsByCityServicesAndDistance() {
        // The mock repository goes through the same load helper. Its stores are the Tunis data the
        // rules below use.
        val stores = load(StoreLocatorRepositoryMock()).stores

        // The two nulls leave out the position and the distance limit, so only the city and the
        // service narrow the list.
        val inTunisWithModems = ShopsAroundFilter.filterShops(stores, "Tunis", listOf("Modems"), null, null)
        // Sorted A to Z, so the expected order doesn't depend on the mock's own order.
        assertEquals(listOf("Acme Shop Bardo", "Acme Shop Zahrouni"), ShopsAroundFilter.sortShops(inTunisWithModems, SortOption.A_TO_Z).map { it.name })

        // From the Bardo shop, within 5 km, nearest first
        val bardo = LatLng(36.8149088, 10.1261327)
        // With a position and a limit of 5000, each kept shop carries a distance of at most 5000.
        // The Bardo shop, at the position itself, sorts first with distance 0.
        val near = ShopsAroundFilter.sortShops(ShopsAroundFilter.filterShops(stores, null, emptyList(), bardo, 5000), SortOption.DISTANCE)
        assertEquals("Acme Shop Bardo", near.first().name)
        assertEquals(0, near.first().distance)
        assert(near.all { it.distance!! <= 5000 })
        // At least one mock store must be dropped, which shows the distance limit has an effect.
        assert(near.size < stores.size)
    }

    @Test
    fun anExceptionEndingTodayStillAppliesToday() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        // An exception whose start and end are both today still counts as valid to show.
        // Locale.ROOT keeps the formatted date in ASCII digits whatever the default locale.
        assertTrue(Calendar(startDate = today, endDate = today, status = "closed").isExceptionValidToShow())
    }

    @Test
    fun aWebsiteWithoutSchemeShowsItsDomain() {
        val row = ContactMediumLayout(context, ContactMedium("website", Characteristic(url = "www.orange.sk")))
        assertEquals("orange.sk", row.findViewById<TextView>(com.orange.omnis.storelocator.ui.R.id.tv_contact_medium_label).text.toString())
    }
}
