package com.orange.omnis.favoritebundles

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.omnis.favoritebundles.ui.activity.FavoriteBundlesActivity
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.main.ui.until
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The favourite bundles of the signed-in line: a bundle that Remote Config makes eligible, chosen
 * among the line's options, is kept as the line's favourite and shown on its overview.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class FavoriteBundlesScreensTest {

    @After
    fun end() = freshProcess()

    @Test
    fun aBundleChosenForTheLineIsShownAsItsFavourite() {
        FirebaseRemoteConfig.getInstance().run { setRemoteValues(mapOf("favourite_bundles_ids" to "data-1gb,data-5gb")); activate() }
        signIn()
        val activity = Robolectric.buildActivity(FavoriteBundlesActivity::class.java, FavoriteBundlesActivity.buildIntent(
            RuntimeEnvironment.getApplication(), FavoriteBundlesActivity.FavoriteBundlesActivityArgs(fromMenuItem = true))).setup().get()
        fun shown(done: () -> Boolean) = until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }
        shown { activity.findViewById<View>(R.id.favoriteBundlesOverallAddBundleLayout) != null }
        activity.findViewById<View>(R.id.favoriteBundlesOverallAddBundleLayout).performClick()

        shown { "Data 5 GB" in activity.shownTexts() }
        val list = activity.findViewById<RecyclerView>(R.id.favoriteBundlesSelectionRecyclerView)
        (0 until list.childCount).map(list::getChildAt).first { "Data 5 GB" in it.shownTexts() }.performClick()
        val save = activity.getString(R.string.fav_bundle_settings_sn_selection_list_save)
        shown { save in activity.shownTexts() }
        activity.window.decorView.findViewWithText(save).performClick()

        shown { activity.findViewById<View>(R.id.favoriteBundlesOverallChangeBundleLayout)?.isShown == true }
        assertTrue(activity.shownTexts().toString(), "Data 5 GB" in activity.shownTexts())
    }

    private fun View.findViewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()
}
