/*
 * Runs the store locator screens in Robolectric against StubServer with a simulated GPS fix. It
 * walks from the validator entry screen to the shops list and through its filter screens. Screen
 * hand-offs are done by hand: opened takes the intent a screen started from Robolectric's shadow
 * and builds the target activity from it. filter then feeds the filter screen's result back with
 * receiveResult. The info and photo screens are built directly, and freshProcess after each test
 * resets the app.
 */
package com.orange.omnis.storelocator

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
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
import com.orange.myorange.shownTexts
import com.orange.myorange.waitFor
import com.orange.omnis.universe.ace.ui.AceFragment
import com.orange.omnis.universe.sheet
import com.orange.omnis.universe.visitorDashboard
import com.orange.omnis.storelocator.ui.StoreLocatorFilterCityActivity
import com.orange.omnis.storelocator.ui.StoreLocatorFilterServicesActivity
import com.orange.omnis.storelocator.ui.StoreLocatorInfoActivity
import com.orange.omnis.storelocator.ui.StoreLocatorPhotoDetailActivity
import com.orange.omnis.storelocator.ui.StoreLocatorShopsAroundActivity
import com.orange.omnis.storelocator.ui.StoreLocatorValidatorActivity
import com.orange.omnis.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The store locator from its entry screen: the shops of the stand-in server around the device's
 * position (nearest first), narrowed by a searched city or a chosen service; a shop opens its
 * details; the info screen shows the shop articles of the ACE catalogs. The photo screen, which the
 * shop details' photos list opens (the shops' data has no photos), shows the photo it is given.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class StoreLocatorScreensTest {

    @After
    fun end() = freshProcess()

    /**
     * A getter, so each use shadows the main looper of the running Robolectric environment.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** The screen of [type] that this one started, created from its intent. */
    private fun <T : Activity> Activity.opened(type: Class<T>): T {
        // Set inside the waitFor lambda, so it is a var captured by it.
        var intent: android.content.Intent? = null
        waitFor {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.getActionButton(WhichButton.POSITIVE)?.performClick()
            // Drains this activity's started intents, for-result ones first, and stops at the
            // first whose component is type. The sequence ends when both queues give null. Intents
            // for other screens passed on the way are consumed and lost.
            intent = generateSequence { shadowOf(this).nextStartedActivityForResult?.intent ?: shadowOf(this).nextStartedActivity }
                .firstOrNull { it.component?.className == type.name }
            intent != null
        }
        // If the wait ended without a match, this fails with the screen's name.
        assertNotNull("${type.simpleName} was not started", intent)
        // setup runs create, start and resume. The extra idle then runs work posted during them
        // before the caller reads the screen.
        return Robolectric.buildActivity(type, intent).setup().get().also { looper.idle() }
    }

    /** The entry screen, with location granted beside the Aupark shop in Bratislava, on to the shops around. */
    private fun shopsAround(): StoreLocatorShopsAroundActivity {
        // Reset first, since the shops come from StubServer's state and another test may have
        // changed it.
        StubServer.reset()
        val app = RuntimeEnvironment.getApplication()
        // A granted permission, an enabled GPS provider and a fix at 48.133, 17.106 are the
        // position the shops are ordered from.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.133; longitude = 17.106 })

        // The validator screen is the entry. It must start the shops screen, going through any
        // dialog that opened confirms.
        val validator = Robolectric.buildActivity(StoreLocatorValidatorActivity::class.java, StoreLocatorValidatorActivity.buildIntent(app)).setup().get()
        val shops = validator.opened(StoreLocatorShopsAroundActivity::class.java)
        // Three shops before any filter, Aupark first as the nearest to the fix.
        waitFor { shops.displayedShops.size == 3 }
        assertEquals(listOf("Shop Aupark", "Shop Centre", "Shop Kosice"), shops.displayedShops.map { it.name })
        assertTrue(shops.getString(R.string.consumption_store_locator_screen_shops_around_title) in shops.shownTexts())
        return shops
    }

    /** The filter screen of [requestCode] opened from [shops], [choose]n on and its result handed back. */
    private fun <T : Activity> filter(shops: StoreLocatorShopsAroundActivity, requestCode: Int, type: Class<T>, choose: T.() -> Unit) {
        // The request code chooses the filter screen that openFilter starts. It is only peeked
        // here, so opened can still find it and its intent is kept for receiveResult.
        shops.openFilter(requestCode)
        val started = shadowOf(shops).peekNextStartedActivityForResult()
        // choose runs with the filter screen as receiver. Its body sets the filter and presses
        // validate, which sets the result read on the next line.
        val screen = shops.opened(type).apply(choose)
        // Robolectric does not return a finished activity's result to its caller by itself, so it
        // is delivered here.
        shadowOf(shops).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun aSearchedCityListsItsShopsAndAShopOpensItsDetails() {
        val shops = shopsAround()
        filter(shops, StoreLocatorShopsAroundActivity.REQUEST_FILTER_CITY, StoreLocatorFilterCityActivity::class.java) {
            // Typing kos leaves Kosice as the only city in the list. The next line checks this
            // before the city is picked.
            findViewById<TextInputEditText>(R.id.tiet_store_locator_filter_city_name).setText("kos")
            val cities = findViewById<ListView>(R.id.lv_store_locator_filter_city_list)
            assertEquals(listOf("Kosice"), (0 until cities.adapter.count).map { cities.adapter.getItem(it) })
            // performItemClick needs a view: the adapter's own view for position 0 is used, with
            // id 0.
            cities.performItemClick(cities.adapter.getView(0, null, cities), 0, 0)
            findViewById<Button>(R.id.btn_store_locator_filter_city_validate).performClick()
        }
        // Of the three shops, only the Kosice one remains.
        assertEquals(listOf("Shop Kosice"), shops.displayedShops.map { it.name })

        val list = shops.findViewById<RecyclerView>(R.id.rv_store_locator_shops_list)
        // A RecyclerView lays out no rows until measured and laid out. Sizing it by hand at 1080
        // by 1920 lets findViewHolderForAdapterPosition return the first row.
        val exactly = android.view.View.MeasureSpec.EXACTLY
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly)); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The clicked shop's details are read from views of the same shops screen.
        assertEquals("Shop Kosice", shops.findViewById<TextView>(R.id.tv_shop_details_name).text.toString())
        assertEquals("Kosice", shops.findViewById<TextView>(R.id.tv_shop_details_location_city).text.toString())
    }

    @Test
    fun aChosenServiceKeepsTheShopsOfferingIt() {
        val shops = shopsAround()
        filter(shops, StoreLocatorShopsAroundActivity.REQUEST_FILTER_SERVICES, StoreLocatorFilterServicesActivity::class.java) {
            val services = findViewById<ListView>(R.id.lv_store_locator_filter_services_list)
            // The Modems row is found by its label, so the services' order doesn't matter. first
            // throws if no row is Modems.
            val modems = (0 until services.adapter.count).first { services.adapter.getItem(it) == "Modems" }
            services.performItemClick(services.adapter.getView(modems, null, services), modems, 0)
            findViewById<Button>(R.id.btn_store_locator_filter_services_validate).performClick()
        }
        // Of the three shops, only Aupark offers Modems.
        assertEquals(listOf("Shop Aupark"), shops.displayedShops.map { it.name })
    }

    @Test
    fun theInfoScreenShowsTheShopsArticlesOfTheHelpCatalogs() {
        // the ACE catalogs, which hold the shop articles, loaded as the dashboard shows its ACE sheet
        visitorDashboard().sheet(AceFragment::class.java)
        // Built with Robolectric's default intent, after the catalogs above are loaded.
        val info = Robolectric.buildActivity(StoreLocatorInfoActivity::class.java).setup().get()
        // Waits until the article text appears. The assertion then checks it outright.
        waitFor { "Otváracie hodiny" in info.shownTexts() }
        assertTrue("Otváracie hodiny" in info.shownTexts())
    }

    @Test
    fun thePhotoScreenShowsItsPhoto() {
        val app = RuntimeEnvironment.getApplication()
        // An android.resource URI to one of the app's drawables, so the photo loads from the app
        // itself.
        val photo = "android.resource://${app.packageName}/${R.drawable.ic_charger_error}"
        val screen = Robolectric.buildActivity(StoreLocatorPhotoDetailActivity::class.java,
            StoreLocatorPhotoDetailActivity.buildIntent(app, photo)).setup().get()
        val shown = screen.findViewById<ImageView>(R.id.iv_store_item_photo_detail)
        // The image may be set after setup, so the drawable is awaited before the assertion.
        waitFor { shown.drawable != null }
        assertTrue(shown.drawable != null)
    }
}
