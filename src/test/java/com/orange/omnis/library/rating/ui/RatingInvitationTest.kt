/*
 * Checks two ways into rating. The first is the rating deep link, whose dialog is read through
 * ShadowDialog; declining closes it. The second starts RatingActivity directly with the web-view
 * feedback type from a plain caller activity, replays the started intent into Robolectric and
 * clicks the feedback button. It then checks that coming back to the screen finishes it and runs
 * the completion callback.
 */
package com.orange.omnis.library.rating.ui

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import android.app.Activity
import android.view.View
import com.orange.omnis.config.RatingFeedbackType
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.ui.navigation.UrlWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The rating deep link: the invitation to rate the app (OSK asks no feedback: the popup); declined,
 * it closes. The rating screen, which a feedback way other than none opens instead of the popup,
 * is opened as the invitation would open it.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class RatingInvitationTest {

    @After
    fun end() = freshProcess()

    @Test
    fun theRatingDeepLinkInvitesToRateTheApp() {
        val link = DeepLinkActivity.buildIntent(RuntimeEnvironment.getApplication(), "exampleapp://menu/rating/choice")
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        // The cast expects the newest dialog the deep link showed to be a MaterialDialog.
        val invitation = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(activity.getString(R.string.rate_popup_rate_button), invitation.getActionButton(WhichButton.POSITIVE).text.toString())
        // Declining uses the negative button; the positive one carries the rate label checked
        // above.
        invitation.getActionButton(WhichButton.NEGATIVE).performClick()
        assertFalse(invitation.isShowing)
    }

    @Test
    fun theRatingScreenOpensTheFeedbackPageAndClosesOnReturn() {
        val app = RuntimeEnvironment.getApplication()
        // A bare activity is enough as a caller; its shadow records the intent RatingActivity's
        // starter builds.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        var completed = false
        // The callback only flips completed, so the final assert shows whether RatingActivity ran
        // it.
        RatingActivity.startActivity(caller, { completed = true }, RatingFeedbackType.WEBVIEW, "https://feedback.example/")
        // The controller is kept, not just the activity, so the test can drive its lifecycle
        // later.
        val screen = Robolectric.buildActivity(RatingActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        screen.get().findViewById<View>(R.id.bt_feedback).performClick()
        // The web view's start is read from the application's shadow, not the screen's.
        assertEquals(UrlWebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Pausing and resuming stands in for coming back from the feedback page, and that return
        // is what finishes the screen and runs the callback.
        screen.pause().resume()
        assertTrue(screen.get().isFinishing && completed)
    }
}
