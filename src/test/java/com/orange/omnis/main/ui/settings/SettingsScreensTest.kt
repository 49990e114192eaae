package com.orange.omnis.main.ui.settings

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.myorange.waitFor
import com.orange.omnis.main.ui.clickRow
import com.orange.omnis.main.ui.looper
import com.orange.omnis.main.ui.openSettings
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.settings.about.AboutActivity
import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesActivity
import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibraryAdapter
import com.orange.omnis.main.ui.sideMenu
import com.orange.omnis.universe.visitorDashboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The side menu of the dashboard (its first sheet, which the welcome sheet's small logo turns to)
 * and the screens it opens: the settings, their about screen and its third-party libraries.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class SettingsScreensTest {

    @After
    fun end() = freshProcess()

    /** A visitor's settings: the language menu, and no logout (only a signed-in user has it). */
    @Test
    fun theSideMenusSettingsShowTheLanguageMenuAndNoLogoutToAVisitor() {
        val settings = visitorDashboard().openSettings()
        val about = settings.getString(R.string.settings_about_menu)
        waitFor { about in settings.shownTexts() }
        val shown = settings.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf(settings.getString(R.string.settings_language_menu), about)))
        assertFalse(shown.toString(), settings.getString(R.string.settings_logout_menu) in shown)
    }

    /** The settings' about entry: the app's version, and the third-party software, each library once. */
    @Test
    fun aboutShowsTheAppVersionAndOpensTheThirdPartyLibraries() {
        val settings = visitorDashboard().openSettings()
        settings.findViewById<RecyclerView>(R.id.rv_settings_menu).clickRow(settings.getString(R.string.settings_about_menu))
        val about = settings.opened(AboutActivity::class.java)
        assertTrue(about.shownTexts().toString(), about.shownTexts().any { it.startsWith(about.getString(R.string.about_app_version)) })

        about.findViewById<View>(R.id.l_menu_third_party_software).performClick()
        val libraries = about.opened(ThirdPartyLibrariesActivity::class.java)
        val list = (libraries.findViewById<RecyclerView>(R.id.rv_third_party_libraries).adapter as ThirdPartyLibraryAdapter).thirdPartyLibraries
        assertEquals(list.map { it.mainArtifactId }.distinct(), list.map { it.mainArtifactId })
        assertTrue(libraries.shownTexts().toString(), list.first().name in libraries.shownTexts())
    }

    /** The side menu's share entry offers the app's link in the system's chooser. */
    @Test
    fun theSideMenuSharesTheApp() {
        val activity = visitorDashboard()
        activity.sideMenu().clickRow(activity.getString(R.string.side_menu_main_share))
        looper.idle()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(text, activity.getString(R.string.share_message_link) in text)
    }
}
