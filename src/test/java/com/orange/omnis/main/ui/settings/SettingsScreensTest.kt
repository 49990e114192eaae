package com.orange.omnis.main.ui.settings

import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.omnis.main.ui.settings.about.AboutActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The settings screens of the side menu, opened from the app's start. */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class SettingsScreensTest {

    @After
    fun end() = freshProcess()

    @Test
    fun settingsShowTheLanguageMenu() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertTrue(activity.getString(R.string.settings_language_menu) in activity.shownTexts())
    }

    @Test
    fun aboutShowsTheAppVersion() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertTrue(activity.shownTexts().any { it.startsWith(activity.getString(R.string.about_app_version)) })
    }
}
