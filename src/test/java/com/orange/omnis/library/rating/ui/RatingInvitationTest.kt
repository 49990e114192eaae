package com.orange.omnis.library.rating.ui

import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.omnis.deeplinks.DeepLinkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The rating deep link: the invitation to rate the app (OSK asks no feedback), whose Rate asks for the store. */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class RatingInvitationTest {

    @After
    fun end() = freshProcess()

    @Test
    fun theRatingDeepLinksRateAsksForTheStore() {
        val link = DeepLinkActivity.buildIntent(RuntimeEnvironment.getApplication(), "exampleapp://menu/rating/choice")
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }
}
