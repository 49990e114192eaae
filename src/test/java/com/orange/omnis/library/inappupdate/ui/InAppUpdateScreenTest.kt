package com.orange.omnis.library.inappupdate.ui

import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.omnis.library.inappupdate.ui.activity.InAppUpdateActivity
import com.orange.omnis.library.inappupdate.ui.startup.InAppUpdateStartupTask
import com.orange.omnis.ui.startuptasks.startupIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A newer version recommended in Remote Config: the start offers the update, which asks for the store. */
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
    fun aRecommendedUpdateAsksForTheStore() {
        publish("""{"recommendedVersion":999999}""")
        val screen = Robolectric.buildActivity(InAppUpdateActivity::class.java, startupIntent<InAppUpdateStartupTask>()!!).setup().get()
        val offer = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(offer.isShowing)
        offer.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(screen.isFinishing)
        // no store app on this device (no mobile services): the store is asked of a browser
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).nextStartedActivity.action)
    }
}
