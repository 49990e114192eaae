package com.orange.omnis.main.ui

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.orange.omnis.library.authentication.ui.login.LoginActivity
import com.orange.omnis.consent.didomi.DidomiConsentNoticeActivity
import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.omnis.main.ui.dashboard.DashboardFragment
import com.orange.omnis.main.ui.splash.SplashFragment
import androidx.appcompat.app.AppCompatActivity
import com.orange.myorange.R
import com.orange.myorange.logger.DebugLoggerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The start: the manifest's application (OSKApplication) and launcher (MainActivity), which shows
 * the splash, asks for consent on the first start, then shows the dashboard, whose sign-in button
 * opens the login screen.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class MainStartTest {

    @Test
    fun theStartShowsTheSplashAsksForConsentThenShowsTheDashboard() {
        assertTrue(RuntimeEnvironment.getApplication() is OSKApplication)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Robolectric never tells the window that the app shows: without this its views stay
        // hidden and the splash's animation, whose end closes the splash, does not play
        ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.parent, "dispatchAppVisibility",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        val looper = shadowOf(Looper.getMainLooper())
        assertTrue(fragments(activity).any { it is SplashFragment })
        // the animation loads on a worker thread, then plays in the looper's time
        until { looper.idleFor(Duration.ofMillis(100)); shadowOf(activity).peekNextStartedActivityForResult() != null }

        // First start: the consent notice, answered on its own screen
        val notice = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DidomiConsentNoticeActivity::class.java.name, notice.intent.component?.className)
        val noticeActivity = Robolectric.buildActivity(DidomiConsentNoticeActivity::class.java, notice.intent).setup().get()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        looper.idle()
        assertTrue(noticeActivity.isFinishing)
        shadowOf(activity).receiveResult(notice.intent, shadowOf(noticeActivity).resultCode, null)

        // The dashboard of a visitor: the prospect page with its sign-in button
        until { looper.idleFor(Duration.ofMillis(100)); fragments(activity).any { it is DashboardFragment } }
        val signIn = activity.findViewById<TextView>(R.id.btn_sign_in)
        assertEquals(activity.getString(R.string.prospect_sign_in), signIn.text)

        // Sign in: the login screen offers the operator's web login
        signIn.performClick()
        looper.idle()
        val login = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == LoginActivity::class.java.name }
        val loginActivity = Robolectric.buildActivity(LoginActivity::class.java, login.intent).setup().get()
        looper.idle()
        assertNotNull(loginActivity.findViewById<View>(R.id.bt_authentication_start))
    }

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    private fun fragments(activity: MainActivity) =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    @Test
    fun debugLoggerShowsItsTitleAndSendButton() {
        val activity: AppCompatActivity = Robolectric.buildActivity(DebugLoggerActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.debug_logger_title), activity.supportActionBar?.title)
        assertNotNull(activity.findViewById<android.widget.Button>(android.R.id.button1))
    }
}
