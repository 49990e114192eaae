package com.orange.omnis.library.rating.ui

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.omnis.deeplinks.DeepLinkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The rating deep link: the invitation to rate the app (OSK asks no feedback: the popup); declined, it closes. */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class RatingInvitationTest {

    @After
    fun end() = freshProcess()

    @Test
    fun theRatingDeepLinkInvitesToRateTheApp() {
        val link = DeepLinkActivity.buildIntent(RuntimeEnvironment.getApplication(), "exampleapp://menu/rating/choice")
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        val invitation = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(activity.getString(R.string.rate_popup_rate_button), invitation.getActionButton(WhichButton.POSITIVE).text.toString())
        invitation.getActionButton(WhichButton.NEGATIVE).performClick()
        assertFalse(invitation.isShowing)
    }
}
