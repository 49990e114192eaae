/*
 * Drives the festival screens from a visitor's dashboard: festivalSheet writes a universe JSON
 * with program, showers, chargers, lighter and bundle items into Remote Config, starts the app,
 * opens the festival sheet and waits until its items are drawn; each test then clicks an item and
 * follows the activity it opens. Showers and chargers read their states from Firebase Realtime
 * Database, which those tests write under "festival" before the sheet is built, with "updated" set
 * to the current time. The QR detail is opened from its own intent, freshProcess runs after every
 * test, and ComposeBitmapShadow supplies the bitmap Compose draws vector icons into.
 */
package com.orange.omnis.universe.festival

import android.view.WindowManager
import androidx.core.view.children
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.myorange.ComposeBitmapShadow
import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.myorange.clickOn
import com.orange.myorange.composeTexts
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.myorange.waitFor
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailActivity
import com.orange.omnis.universe.festival.data.FestivalActivateBundle
import com.orange.omnis.universe.festival.data.FestivalQrData
import com.orange.omnis.universe.festival.ui.activities.FestivalActivitiesActivity
import com.orange.omnis.universe.festival.ui.activities.detail.FestivalActivityDetailActivity
import com.orange.omnis.universe.festival.ui.chargers.FestivalChargersActivity
import com.orange.omnis.universe.festival.ui.R
import com.orange.omnis.universe.festival.ui.chargers.views.FestivalChargerDetailView
import com.orange.omnis.universe.festival.ui.chargers.views.FestivalChargersMapView
import com.orange.omnis.universe.festival.ui.dashboard.FestivalDashboardFragment
import com.orange.omnis.universe.festival.ui.lighter.FestivalLighterActivity
import com.orange.omnis.universe.festival.ui.lighter.FestivalLighterSelectionActivity
import com.orange.omnis.universe.festival.ui.qr.FestivalQrDetailActivity
import com.orange.omnis.universe.festival.ui.showers.FestivalShowersActivity
import com.orange.omnis.universe.sheet
import com.orange.omnis.universe.visitorDashboard
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The festival's screens, opened from the items of the festival sheet on a visitor's dashboard
 * (Remote Config's "festival_universe_v4"), showers and chargers with the states of the Realtime
 * Database stand-in. Native graphics: Robolectric's legacy bitmaps lack the one that Compose draws
 * the items' vector icons into.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class, shadows = [ComposeBitmapShadow::class])
class FestivalScreensTest {

    @After
    fun end() = freshProcess()

    /**
     * Wraps a text as a localized object holding only the sk key, the form every title in this
     * universe JSON takes.
     */
    private fun t(text: String) = """{"sk":"$text"}"""
    /**
     * One item: a default entry with a title and an action object whose body is spliced in raw, so
     * action must be a key and value without surrounding braces.
     */
    private fun item(title: String, action: String) = """{"default":{"title":${t(title)},"action":{$action}}}"""

    /** The dashboard's festival sheet of the app [started], its items opening the screens (the showers' with [showers]). */
    private fun festivalSheet(showers: String = """"strings":{"screenTitle":${t("Sprchy teraz")},"waitingUnit":${t("min")}},"categories":[]""",
        started: () -> MainActivity = ::visitorDashboard): MainActivity {
        // The sheet's five items in order: a program list with a URL entry and a detail entry,
        // showers with the configurable strings and categories, chargers on a map with zoom from 1
        // to 3, one lighter, and a bundle activation for the prepaid id data-5gb; the showers and
        // chargers both use a 60-minute noDataMinutesThreshold.
        FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf("festival_universe_v4" to """{"universe":{"eligibility":{"filterType":"ALL"},
            "card":{"title":${t("Pohoda")}},"items":[
            ${item("Program", """"showList":{"title":${t("Program festivalu")},"items":[${item("Tanečná škola", """"openURL":{"url":"https://example.org/tanec"}""")},
                ${item("Koncert", """"openDetail":{"title":${t("Koncert")},"description":${t("Hlavné pódium o 20:00")}}""")}]}""")},
            ${item("Sprchy", """"openShowers":{"noDataMinutesThreshold":60,$showers}""")},
            ${item("Nabíjačky", """"openChargers":{"mapURL":"https://example.org/map.png","minZoom":1,"maxZoom":3,
                "backgroundColor":"#000000","noDataMinutesThreshold":60,"title":${t("Nabíjačky na mape")}}""")},
            ${item("Zapaľovač", """"openLighter":{"title":${t("Vyber si zapaľovač")},"lighters":[{"banner":{"title":${t("Plameň")},
                "buttonTitle":${t("Zapáliť")}},"lottieURL":"https://example.org/flame.json"}]}""")},
            ${item("Balík", """"activateBundle":{"bundleIds":{"prepaid":"data-5gb"}}""")}]}}"""))
        // started is only called once Remote Config holds the universe, so the value is in place
        // whenever the started app reads it.
        val main = started()
        main.sheet(FestivalDashboardFragment::class.java)
        // Waits for the lighter item's title among the Compose texts before any test clicks an
        // item.
        waitFor { "Zapaľovač" in main.composeTexts() }
        return main
    }

    /**
     * A getter, so each read formats the current time anew with its zone offset, such as +01:00,
     * well inside the 60-minute threshold.
     */
    private val now get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(Date())

    @Test
    fun theProgramListsItsItemsAndOneOpensItsDetail() {
        val main = festivalSheet()
        main.clickOn("Program")
        val program = main.opened(FestivalActivitiesActivity::class.java)
        assertTrue(program.shownTexts().contains("Program festivalu"))
        // The screen title is found among the view texts while the list entries are found among
        // the Compose texts.
        assertTrue(program.composeTexts().toString(), program.composeTexts().containsAll(listOf("Tanečná škola", "Koncert")))
        program.clickOn("Koncert")
        // The detail shows the title and description given in the openDetail action.
        val detail = program.opened(FestivalActivityDetailActivity::class.java).shownTexts()
        assertTrue(detail.toString(), detail.containsAll(listOf("Koncert", "Hlavné pódium o 20:00")))
    }

    @Test
    fun theShowersAndChargersShowTheDatabasesStates() {
        // One shower status under key "0" with a 12 waiting time, and one charger at the map's
        // centre, 0.5 by 0.5, with its availability, capacity and name labels, all keyed sk like
        // the Remote Config texts.
        FirebaseDatabase.getInstance().getReference("festival").setValue(mapOf(
            "showers" to mapOf("updated" to now, "status" to mapOf("0" to mapOf("location" to mapOf("sk" to "Pri vstupe"), "waitingTime" to "12"))),
            "chargers" to mapOf("updated" to now, "chargers" to listOf(mapOf("available" to "3", "availableLabel" to mapOf("sk" to "voľné"),
                "capacity" to mapOf("sk" to "3 z 8"), "name" to mapOf("sk" to "Stan Orange"), "position" to mapOf("x" to 0.5, "y" to 0.5))))))
        val main = festivalSheet()
        main.clickOn("Sprchy")
        val showers = main.opened(FestivalShowersActivity::class.java)
        waitFor { "Pri vstupe" in showers.composeTexts() }
        // "12 min" is the waiting time joined with the default showers JSON's waitingUnit.
        assertTrue(showers.composeTexts().toString(), showers.composeTexts().containsAll(listOf("Sprchy teraz", "Pri vstupe", "12 min")))

        main.clickOn("Nabíjačky")
        val chargers = main.opened(FestivalChargersActivity::class.java)
        assertTrue(chargers.shownTexts().contains("Nabíjačky na mape"))
        val map = chargers.findViewById<FestivalChargersMapView>(R.id.festivalChargersMap)
        // Charger markers are children of the map view that appear once the charger data is read,
        // so the test waits for one before clicking it.
        waitFor { map.children.any { it is FestivalChargerDetailView } }
        map.children.first { it is FestivalChargerDetailView }.performClick()
        // The click on the marker brings the charger's name and capacity into the shown texts.
        assertTrue(chargers.shownTexts().containsAll(listOf("Stan Orange", "3 z 8")))
    }

    /** With two categories each tab opens its showers; a time with no waiting unit stands alone. */
    @Test
    fun aShowersTabOpensItsCategory() {
        // Two statuses, in categories m and z; the second one's location is only expected after
        // its tab is chosen.
        FirebaseDatabase.getInstance().getReference("festival").setValue(mapOf("showers" to mapOf("updated" to now, "status" to mapOf(
            "0" to mapOf("categoryId" to "m", "location" to mapOf("sk" to "Sever"), "waitingTime" to "7"),
            "1" to mapOf("categoryId" to "z", "location" to mapOf("sk" to "Juh"), "waitingTime" to "25")))))
        // Replaces the default showers JSON with one that has no waitingUnit and two categories
        // whose ids match the statuses' categoryId.
        val main = festivalSheet(showers = """"strings":{"screenTitle":${t("Sprchy")}},
            "categories":[{"id":"m","name":${t("Muži")}},{"id":"z","name":${t("Ženy")}}]""")
        main.clickOn("Sprchy")
        val showers = main.opened(FestivalShowersActivity::class.java)
        waitFor { "Sever" in showers.composeTexts() }
        // With no waiting unit the time is expected as the bare "7".
        assertTrue(showers.composeTexts().toString(), "7" in showers.composeTexts())
        // Clicking the second category's tab switches the list to the z status.
        showers.clickOn("Ženy")
        waitFor { "Juh" in showers.composeTexts() }
        assertTrue(showers.composeTexts().toString(), showers.composeTexts().containsAll(listOf("Juh", "25")))
    }

    @Test
    fun aSecondTapOnAChargerClosesItsDetail() {
        // One charger only, so the first detail view child found is always this charger's.
        FirebaseDatabase.getInstance().getReference("festival").setValue(mapOf("chargers" to mapOf("updated" to now, "chargers" to listOf(
            mapOf("available" to "1", "availableLabel" to mapOf("sk" to "voľné"), "capacity" to mapOf("sk" to "1 z 4"),
                "name" to mapOf("sk" to "Pri bráne"), "position" to mapOf("x" to 0.2, "y" to 0.7))))))
        val main = festivalSheet()
        main.clickOn("Nabíjačky")
        val chargers = main.opened(FestivalChargersActivity::class.java)
        val map = chargers.findViewById<FestivalChargersMapView>(R.id.festivalChargersMap)
        waitFor { map.children.any { it is FestivalChargerDetailView } }
        map.children.first { it is FestivalChargerDetailView }.performClick()
        assertTrue(chargers.shownTexts().contains("Pri bráne"))
        // A second click on the same marker must hide the detail, so the charger's name is no
        // longer shown.
        map.children.first { it is FestivalChargerDetailView }.performClick()
        assertFalse(chargers.shownTexts().toString(), chargers.shownTexts().contains("Pri bráne"))
    }

    @Test
    fun aChosenLighterBurnsOnABrightScreen() {
        val main = festivalSheet()
        main.clickOn("Zapaľovač")
        val selection = main.opened(FestivalLighterSelectionActivity::class.java)
        assertTrue(selection.composeTexts().containsAll(listOf("Vyber si zapaľovač", "Plameň")))
        selection.clickOn("Plameň")
        val lighter = selection.opened(FestivalLighterActivity::class.java)
        // A screenBrightness of 1.0f is full brightness for this window, and the flag keeps the
        // screen on while the lighter shows.
        assertEquals(1.0f, lighter.window.attributes.screenBrightness)
        assertTrue(lighter.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }

    /** A signed-in line's bundle item opens, through the menu/option deep link, the option's detail. */
    @Test
    fun aBundleItemOpensItsOptionForASignedInLine() {
        // The sheet is built on a signed-in main activity, with onNetworkAvailable called before
        // the sheet opens.
        val main = festivalSheet { signIn().also { it.onNetworkAvailable() } }
        val care = (main.application as KodeinAware).direct.instance<CareService>()
        // The bundle item is only clicked once the care service has a preferred plan for the
        // signed-in line.
        waitFor { care.preferredPlan.value != null }
        main.clickOn("Balík")
        // The click first opens DeepLinkActivity, which in turn opens the option's detail.
        val detail = main.opened(DeepLinkActivity::class.java).opened(ConsumptionOptionDetailActivity::class.java)
        // The detail's name comes from the option looked up for the bundle id, not from the Remote
        // Config JSON.
        assertTrue(detail.shownTexts().toString(), detail.shownTexts().contains("Data 5 GB"))
    }

    /** Nothing in the app opens the QR detail (see README): it is opened with its own intent. */
    @Test
    fun theQrDetailShowsItsTexts() {
        // A bundle holding only QR data: a code, an image URL and two texts with only their first
        // field set; the other two constructor arguments are null.
        val bundle = FestivalActivateBundle(null, FestivalQrData("QR-1", "https://example.org/qr.png",
            RemoteConfigText("Skenovať", null), RemoteConfigText("Ukáž kód pri stánku", null)), null)
        val intent = FestivalQrDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), bundle)
        // setup() brings the activity to resumed before its texts are collected.
        val shown = Robolectric.buildActivity(FestivalQrDetailActivity::class.java, intent).setup().get().shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Ukáž kód pri stánku", "Skenovať")))
    }
}
