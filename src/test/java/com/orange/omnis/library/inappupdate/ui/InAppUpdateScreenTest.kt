/*
 * Publishes a JSON value under one Remote Config key, fetches and activates it, then launches
 * InAppUpdateActivity with the startup intent of InAppUpdateStartupTask. The offer is found as the
 * latest shown MaterialDialog: its title must appear among the dialog's texts, and its negative
 * button must finish the activity. After each test the key is emptied and the process reset, so no
 * later test sees the recommendation.
 */
package com.orange.omnis.library.inappupdate.ui

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.omnis.library.inappupdate.ui.activity.InAppUpdateActivity
import com.orange.omnis.library.inappupdate.ui.startup.InAppUpdateStartupTask
import com.orange.omnis.ui.startuptasks.startupIntent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A newer version recommended in Remote Config: the start offers the update; dismissed, the screen closes. */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class InAppUpdateScreenTest {

    @After
    fun end() {
        publish("")
        freshProcess()
    }

    private fun publish(data: String) = FirebaseRemoteConfig.getInstance().run {
        setRemoteValues(mapOf("in_app_update_data" to data))
        fetchAndActivate()
    }

    @Test
    fun aRecommendedUpdateIsOffered() {
        publish("""{"recommendedVersion":999999}""")
        val screen = Robolectric.buildActivity(InAppUpdateActivity::class.java, startupIntent<InAppUpdateStartupTask>()!!).setup().get()
        // no Google services here: the offer is the app's own dialog (its Update asks for the store)
        val offer = ShadowDialog.getLatestDialog() as MaterialDialog
        val title = screen.getString(R.string.in_app_update_recommended_new_update_is_available)
        // The assertion message prints every shown text, so a failure lists what the dialog
        // actually showed.
        assertTrue(offer.window!!.decorView.shownTexts().toString(), title in offer.window!!.decorView.shownTexts())
        offer.getActionButton(WhichButton.NEGATIVE).performClick()
        assertTrue(screen.isFinishing)
    }
}
