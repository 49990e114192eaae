package com.orange.omnis.storelocator

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.textfield.TextInputEditText
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.omnis.storelocator.ui.StoreLocatorFilterCityActivity
import com.orange.omnis.storelocator.ui.StoreLocatorShopsAroundActivity
import com.orange.omnis.storelocator.ui.StoreLocatorValidatorActivity
import com.orange.omnis.stubserver.StubServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The store locator from its entry screen: the shops of the stand-in server around the device's
 * position (nearest first), a city searched in the city filter narrows them, and a shop opens its
 * details.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class StoreLocatorScreensTest {

    @After
    fun end() = freshProcess()

    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { looper.idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
    }

    /** The screen of [type] that this one started, created from its intent. */
    private fun <T : Activity> Activity.opened(type: Class<T>): T {
        var intent: android.content.Intent? = null
        until {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.getActionButton(WhichButton.POSITIVE)?.performClick()
            intent = generateSequence { shadowOf(this).nextStartedActivityForResult?.intent ?: shadowOf(this).nextStartedActivity }
                .firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return Robolectric.buildActivity(type, intent).setup().get().also { looper.idle() }
    }

    @Test
    fun aSearchedCityListsItsShopsAndAShopOpensItsDetails() {
        StubServer.reset()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // the device stands beside the Aupark shop in Bratislava
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.133; longitude = 17.106 })

        val validator = Robolectric.buildActivity(StoreLocatorValidatorActivity::class.java, StoreLocatorValidatorActivity.buildIntent(app)).setup().get()
        val shops = validator.opened(StoreLocatorShopsAroundActivity::class.java)
        until { shops.displayedShops.size == 3 }
        assertEquals(listOf("Shop Aupark", "Shop Centre", "Shop Kosice"), shops.displayedShops.map { it.name })

        shops.openFilter(StoreLocatorShopsAroundActivity.REQUEST_FILTER_CITY)
        val started = shadowOf(shops).peekNextStartedActivityForResult()
        val city = shops.opened(StoreLocatorFilterCityActivity::class.java)
        city.findViewById<TextInputEditText>(R.id.tiet_store_locator_filter_city_name).setText("kos")
        val cities = city.findViewById<ListView>(R.id.lv_store_locator_filter_city_list)
        assertEquals(listOf("Kosice"), (0 until cities.adapter.count).map { cities.adapter.getItem(it) })
        cities.performItemClick(cities.adapter.getView(0, null, cities), 0, 0)
        city.findViewById<Button>(R.id.btn_store_locator_filter_city_validate).performClick()
        shadowOf(shops).receiveResult(started.intent, shadowOf(city).resultCode, shadowOf(city).resultIntent)
        assertEquals(listOf("Shop Kosice"), shops.displayedShops.map { it.name })

        val list = shops.findViewById<RecyclerView>(R.id.rv_store_locator_shops_list)
        val exactly = android.view.View.MeasureSpec.EXACTLY
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly)); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Shop Kosice", shops.findViewById<TextView>(R.id.tv_shop_details_name).text.toString())
        assertEquals("Kosice", shops.findViewById<TextView>(R.id.tv_shop_details_location_city).text.toString())
    }
}
