package com.orange.omnis.main.ui.settings

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.content.DialogInterface
import android.os.Bundle
import android.webkit.WebView
import android.widget.Switch
import com.orange.essentials.otb.OtbActivity
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.allViews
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
import com.orange.omnis.consent.didomi.DidomiConsentMenuItem
import com.orange.omnis.consent.didomi.DidomiPreferencesActivity
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.lockscreen.MR
import com.orange.omnis.lockscreen.ui.activity.support.ContactSupportActivity
import com.orange.omnis.main.ui.settings.trustbadge.OmnisTrustBadge
import com.orange.omnis.ui.navigation.HtmlFileWebViewActivity
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter
import io.didomi.sdk.Didomi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * The side menu of the dashboard (its first sheet, which the welcome sheet's small logo turns to)
 * and the screens it opens: the settings, their about screen and its third-party libraries; then
 * the about screen's legal info, and the trust badge, consent preferences and lock screen's contact
 * support, which the OSK menus open nowhere.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class SettingsScreensTest {

    @After
    fun end() = freshProcess()

    private val analyticsLogger get() = (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<AnalyticsLogger>()

    /**
     * A visitor's settings: the language menu, and no logout (only a signed-in user has it); the
     * language menu opens its sheet, which lists the two languages.
     */
    @Test
    fun theSideMenusSettingsShowTheLanguageMenuAndNoLogoutToAVisitor() {
        val settings = visitorDashboard().openSettings()
        val about = settings.getString(R.string.settings_about_menu)
        waitFor { about in settings.shownTexts() }
        val shown = settings.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf(settings.getString(R.string.settings_language_menu), about)))
        assertFalse(shown.toString(), settings.getString(R.string.settings_logout_menu) in shown)

        settings.findViewById<View>(R.id.l_menu_language).performClick()
        looper.idle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView.shownTexts()
        assertTrue(sheet.toString(), sheet.containsAll(listOf(settings.getString(R.string.settings_language_bottomsheet_title),
            settings.getString(R.string.settings_language_bottomsheet_slovakian), settings.getString(R.string.settings_language_bottomsheet_english))))
    }

    /** The settings' about entry: the app's version (the manifest's name and code), and the third-party software, each library once. */
    @Test
    fun aboutShowsTheAppVersionAndOpensTheThirdPartyLibraries() {
        val settings = visitorDashboard().openSettings()
        settings.findViewById<RecyclerView>(R.id.rv_settings_menu).clickRow(settings.getString(R.string.settings_about_menu))
        val about = settings.opened(AboutActivity::class.java)
        assertTrue(about.shownTexts().toString(), about.getString(R.string.about_app_version, "1.0-SNAPSHOT", 1L) in about.shownTexts())

        about.findViewById<View>(R.id.l_menu_third_party_software).performClick()
        val libraries = about.opened(ThirdPartyLibrariesActivity::class.java)
        val list = (libraries.findViewById<RecyclerView>(R.id.rv_third_party_libraries).adapter as ThirdPartyLibraryAdapter).thirdPartyLibraries
        assertEquals(list.map { it.mainArtifactId }.distinct(), list.map { it.mainArtifactId })
        assertTrue(libraries.shownTexts().toString(), list.first().name in libraries.shownTexts())
    }

    /** A menu given a list with no item to show (as the plan's menu when its items change) drops the rows it showed. */
    @Test
    fun aMenuGivenNoItemToShowDropsItsRows() {
        val settings = visitorDashboard().openSettings()
        val menu = settings.findViewById<RecyclerView>(R.id.rv_settings_menu)
        waitFor { menu.childCount > 0 }
        (menu.adapter as MenuItemAdapter).menuItems = emptyList()
        waitFor { menu.childCount == 0 }
        assertEquals(0, menu.childCount)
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

    /** The about screen's legal info opens the OSK legal info file in a web view, under its title. */
    @Test
    fun aboutsLegalInfoShowsTheLegalInfoFile() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.l_menu_legal_info).performClick()
        val legalInfo = about.opened(HtmlFileWebViewActivity::class.java)
        val webView = legalInfo.window.decorView.allViews().filterIsInstance<WebView>().single()
        assertEquals("file:///android_res/raw/about_legal_info_osl", shadowOf(webView).lastLoadedUrl)
        assertTrue(legalInfo.shownTexts().toString(), about.getString(R.string.about_menu_legal_info) in legalInfo.shownTexts())
    }

    /**
     * The trust badge, whose entry the OSK about screen hides (no about screen configuration),
     * opened with the intent that the entry uses: its improvement program switch turns analytics off.
     */
    @Test
    fun theTrustBadgesImprovementProgramSwitchTurnsAnalyticsOff() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        analyticsLogger.setActive(true)
        val badge = Robolectric.buildActivity(OtbActivity::class.java, OmnisTrustBadge(about).intent).setup().get()
        assertTrue(badge.shownTexts().toString(), about.getString(R.string.trustbadge_terms_title) in badge.shownTexts())
        val improvement = badge.window.decorView.allViews().filterIsInstance<Switch>().single { it.text == "IMPROVEMENT_PROGRAM" }
        assertTrue(improvement.isChecked)
        improvement.performClick()
        assertFalse(analyticsLogger.isActive())
    }

    /**
     * The consent preferences, which the OSK menus do not list, opened by their menu item after the
     * start's consent: disagreeing there withdraws the consent and closes them.
     */
    @Test
    fun disagreeingInTheConsentPreferencesWithdrawsTheConsent() {
        val main = visitorDashboard()
        val consented = { Didomi.getInstance().userStatus.purposes.consent.enabled.contains("measure") }
        assertTrue(consented())
        val preferences = Robolectric.buildActivity(DidomiPreferencesActivity::class.java,
            DidomiConsentMenuItem().getIntent(main, Bundle())).setup().get()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { preferences.isFinishing }
        assertTrue(preferences.isFinishing)
        assertFalse(consented())
    }

    /**
     * The lock screen's contact support, which the PIN screen opens (the OSK start shows none), opened
     * with its intent: its title over the web view.
     */
    @Test
    fun theLockScreensContactSupportShowsItsTitle() {
        val support = Robolectric.buildActivity(ContactSupportActivity::class.java,
            ContactSupportActivity.buildIntent(RuntimeEnvironment.getApplication())).setup().get()
        val title = support.getString(MR.strings.security_unlock_contact_us.resourceId)
        assertTrue(support.shownTexts().toString(), title in support.shownTexts())
        assertEquals(1, support.window.decorView.allViews().filterIsInstance<WebView>().size)
    }
}
