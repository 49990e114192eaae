package com.orange.omnis.favoritebundles

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.favoritebundles.domain.repository.FavoriteBundlesRepository
import com.orange.omnis.favoritebundles.ui.activity.FavoriteBundlesActivity
import com.orange.omnis.favoritebundles.ui.menuitem.FavoriteBundlesSettingsMenuItem
import com.orange.omnis.main.ui.clickRow
import com.orange.omnis.main.ui.looper
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.main.ui.until
import com.orange.omnis.stubserver.FlamingoLines
import com.orange.omnis.stubserver.StubAuthentication
import com.orange.omnis.universe.care.domain.CareService
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The favourite bundles of the signed-in line: a bundle that Remote Config makes eligible, chosen
 * among the line's options, is kept as the line's favourite and shown on its overview and on the
 * dashboard's widget; an account with several lines first picks the line.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class FavoriteBundlesScreensTest {

    @Before
    fun eligible() = FirebaseRemoteConfig.getInstance().run { setRemoteValues(mapOf("favourite_bundles_ids" to "data-1gb,data-5gb")); activate(); Unit }

    @After
    fun end() = freshProcess()

    @Test
    fun aBundleChosenForTheLineIsShownAsItsFavourite() {
        signIn()
        val activity = Robolectric.buildActivity(FavoriteBundlesActivity::class.java, FavoriteBundlesActivity.buildIntent(
            RuntimeEnvironment.getApplication(), FavoriteBundlesActivity.FavoriteBundlesActivityArgs(fromMenuItem = true))).setup().get()
        shown { activity.findViewById<View>(R.id.favoriteBundlesOverallAddBundleLayout) != null }
        activity.findViewById<View>(R.id.favoriteBundlesOverallAddBundleLayout).performClick()
        choose(activity, "Data 5 GB")

        shown { activity.findViewById<View>(R.id.favoriteBundlesOverallChangeBundleLayout)?.isShown == true }
        assertTrue(activity.shownTexts().toString(), "Data 5 GB" in activity.shownTexts())
    }

    /**
     * The family account's lines are listed first; the line picked opens its own overview. OSK's
     * settings list no favourite bundles entry, so the screen opens from that entry's intent.
     */
    @Test
    fun aLinePickedAmongTheAccountsLinesOpensItsOverview() {
        val main = signIn(StubAuthentication.FAMILY_LOGIN, StubAuthentication.FAMILY_PASSWORD, FlamingoLines.FAMILY_MSISDN)
        val care = (main.application as KodeinAware).direct.instance<CareService>()
        care.refreshLoggedUserPlans()
        shown { care.loggedUserPlans.value?.size == 3 }
        val activity = Robolectric.buildActivity(FavoriteBundlesActivity::class.java,
            FavoriteBundlesSettingsMenuItem().getIntent(main, Bundle())).setup().get()
        val lines = { activity.findViewById<RecyclerView>(R.id.favoriteBundlesSnPickerRecycler) }
        shown { (lines()?.childCount ?: 0) == 3 }
        assertEquals(3, lines().childCount)
        val row = lines().getChildAt(1)
        val number = row.findViewById<TextView>(R.id.itemFavoriteBundlesSnPickerPhoneNumberTextView).text.toString()
        row.performClick()

        shown { lines() == null && activity.findViewById<View>(R.id.favoriteBundlesOverallAddBundleLayout)?.isShown == true }
        assertTrue(activity.shownTexts().toString(), number in activity.shownTexts())
    }

    /**
     * The dashboard's favourite bundle widget of the signed-in line: its add button opens the
     * bundle selection for the line, and the bundle saved there is the widget's title.
     */
    @Test
    fun theDashboardWidgetShowsTheFavouriteAddedFromIt() {
        val main = signIn()
        val add = { main.findViewById<View>(R.id.favoriteBundlesAddFavoriteBundleButton) }
        shown { add()?.isShown == true }
        add().performClick()
        val activity = main.opened(FavoriteBundlesActivity::class.java)
        choose(activity, "Data 5 GB")

        val title = { main.findViewById<TextView>(R.id.favoriteBundlesWidgetSelectedBundleTitle).text.toString() }
        shown { activity.isFinishing && title() == "Data 5 GB" }
        assertTrue(activity.isFinishing)
        assertEquals("Data 5 GB", title())
    }

    /** A failed lookup of the line's bundles gives its own error at once, not a timeout 20 s later. */
    @Test
    fun aFailedBundlesLookupGivesItsError() = runBlocking {
        val repository = (RuntimeEnvironment.getApplication() as KodeinAware).direct.instance<FavoriteBundlesRepository>()

        val result = withTimeout(5_000) { repository.getBundlesList(FlamingoLines.FAMILY_MSISDN).first() }
        assertEquals(OmnisError.UnauthorizedUser(), result.exceptionOrNull())
    }

    /** On the selection screen: the bundle [name] checked and saved. */
    private fun choose(activity: Activity, name: String) {
        shown { activity.findViewById<View>(R.id.favoriteBundlesSelectionRecyclerView) != null }
        activity.findViewById<RecyclerView>(R.id.favoriteBundlesSelectionRecyclerView).clickRow(name)
        val save = activity.getString(R.string.fav_bundle_settings_sn_selection_list_save)
        shown { save in activity.shownTexts() }
        activity.window.decorView.findViewWithText(save).performClick()
    }

    private fun shown(done: () -> Boolean) = until { looper.idleFor(Duration.ofMillis(100)); done() }

    private fun View.findViewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()
}
