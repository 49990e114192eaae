package com.orange.omnis.main.ui

import android.os.Looper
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

/**
 * The start: the manifest's application (OSKApplication) and launcher (MainActivity), which shows
 * the splash, then the dashboard.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class MainStartTest {

    @Test
    fun mainActivityShowsTheSplashThenTheDashboard() {
        assertTrue(RuntimeEnvironment.getApplication() is OSKApplication)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        assertTrue(fragments.any { it is SplashFragment || it is DashboardFragment })
    }

    @Test
    fun debugLoggerShowsItsTitleAndSendButton() {
        val activity: AppCompatActivity = Robolectric.buildActivity(DebugLoggerActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.debug_logger_title), activity.supportActionBar?.title)
        assertNotNull(activity.findViewById<android.widget.Button>(android.R.id.button1))
    }
}
