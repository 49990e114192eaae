package com.orange.omnis.library.antispam

import android.app.Activity
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.config.AntispamConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.config.TermsAndConditionsAntispam
import com.orange.omnis.config.TermsAndConditionsJourneyType
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.ui.navigation.HtmlFileWebViewActivity
import java.util.Locale
import org.kodein.di.KodeinAware
import org.junit.Assert.assertNull
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.library.antispam.ui.contract.AntispamUiContract
import com.orange.omnis.library.antispam.ui.onboarding.AntispamAuthorizeAccessActivity
import com.orange.omnis.library.antispam.ui.onboarding.AntispamLandingScreenActivity
import com.orange.omnis.library.antispam.ui.onboarding.AntispamNotificationsActivity
import com.orange.omnis.library.antispam.ui.onboarding.AntispamProtectDataActivity
import com.orange.omnis.library.antispam.ui.onboarding.AntispamSetDefaultSpamActivity
import com.orange.omnis.library.antispam.ui.settings.AntispamSettingsActivity
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/**
 * The antispam onboarding, opened as the antispam menu item opens it (the OSK configuration has no
 * antispam menu item): the landing screen, the notifications screen (notifications are off), the
 * data protection step, the default spam app step (the call screening role and drawing over other
 * apps granted) and the access step (the phone and contacts permissions granted) lead to the
 * settings with antispam activated; each step then closes with the onboarding's result.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class AntispamOnboardingScreensTest {

    @After
    fun end() = freshProcess()

    /** [screen]'s result handed back to this screen, which started it for a result. */
    private fun Activity.receive(screen: Activity) =
        shadowOf(this).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

    private fun Activity.click(id: Int) = findViewById<android.view.View>(id).performClick()

    @Test
    fun theOnboardingStepsLeadToTheSettingsWithAntispamOn() {
        val main = signIn()
        val app = main.application
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        main.kodein.direct.instance<AntispamUiContract>().showAntispam(main, true)
        val landing = main.opened(AntispamLandingScreenActivity::class.java)

        landing.click(R.id.bt_accept)
        val notifications = landing.opened(AntispamNotificationsActivity::class.java)
        notifications.click(R.id.bt_continue)
        landing.receive(notifications)

        val protectData = landing.opened(AntispamProtectDataActivity::class.java)
        protectData.click(R.id.bt_continue)
        val setDefault = protectData.opened(AntispamSetDefaultSpamActivity::class.java)

        // the system's prompts: the call screening role, then drawing over other apps
        setDefault.click(R.id.bt_continue)
        val roleRequest = shadowOf(setDefault).nextStartedActivityForResult.intent
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        shadowOf(setDefault).receiveResult(roleRequest, Activity.RESULT_OK, null)
        val overlayRequest = shadowOf(setDefault).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlayRequest.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(setDefault).receiveResult(overlayRequest, Activity.RESULT_OK, null)

        // the system's prompt of the phone and contacts permissions
        val access = setDefault.opened(AntispamAuthorizeAccessActivity::class.java)
        access.click(R.id.bt_finish)
        val request = shadowOf(access).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        access.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        val settings = access.opened(AntispamSettingsActivity::class.java)
        assertTrue(settings.getString(R.string.antispam_status_activated) in settings.shownTexts())
        setDefault.receive(access)
        protectData.receive(setDefault)
        landing.receive(protectData)
        assertTrue(landing.isFinishing)
        assertEquals(1002, shadowOf(landing).resultCode)
    }

    /**
     * The landing screen's terms link, its terms in the antispam files: with no preferred language
     * yet it opens nothing, with one it opens that language's file.
     */
    @Test
    fun theTermsLinkOpensTheTermsFileOnlyOnceALanguageIsSet() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val configuration = (app as KodeinAware).direct.instance<OmnisConfiguration>()
        configuration.antispamConfiguration = AntispamConfiguration(termsAndConditionsJourneyType = TermsAndConditionsJourneyType.TC_FILES)
        configuration.termsAndConditionsAntispam = TermsAndConditionsAntispam(mapOf(SettingsLanguage(Locale.GERMANY, 0, 0) to "antispam_de.html"))
        val language = app.direct.instance<UserService>().preferredLanguage as MutableLiveData<Locale?>
        language.value = null
        val landing = org.robolectric.Robolectric.buildActivity(AntispamLandingScreenActivity::class.java,
            AntispamLandingScreenActivity.buildIntent(app, true)).setup().get()
        val terms = landing.findViewById<TextView>(R.id.tv_antispam_terms_conditions)
        val link = (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single()
        link.onClick(terms)
        assertNull(shadowOf(landing).nextStartedActivity)
        language.value = Locale.GERMANY
        link.onClick(terms)
        assertEquals(HtmlFileWebViewActivity::class.java.name, shadowOf(landing).nextStartedActivity?.component?.className)
    }

    @Test
    fun anInterruptedPermissionRequestLeavesTheAccessStepOpen() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val access = org.robolectric.Robolectric.buildActivity(AntispamAuthorizeAccessActivity::class.java,
            AntispamAuthorizeAccessActivity.buildIntent(app, true)).setup().get()
        access.click(R.id.bt_finish)
        // an interrupted request answers with no permissions and no results
        access.onRequestPermissionsResult(shadowOf(access).lastRequestedPermission.requestCode, arrayOf(), IntArray(0))
        assertFalse(access.isFinishing)
    }
}
