/*
 * Signs in through the full application, refreshes the plans, and follows the consent screen that
 * then opens, through to its redirect button. signIn returns the main activity. The CareService
 * from the application's graph refreshes the logged user's plans, and opened picks up the consent
 * activity started from main. Clicking the button finishes that screen and starts another
 * activity, whose URI the test inspects.
 */
package com.orange.omnis.library.osknotificationsconsent.ui

import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.clickText
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.myorange.waitFor
import com.orange.omnis.library.osknotificationsconsent.ui.activity.NotificationsConsentRedirectInfoActivity
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.universe.care.domain.CareService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Signing in asks once for the notifications consent (the login tasks ask it once the plans'
 * refresh after a first sign-in sets the preferred plan), whose button opens the consent store's page.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class NotificationsConsentScreenTest {

    @After
    fun end() = freshProcess()

    @Test
    fun signingInAsksForTheConsentWhoseButtonOpensTheConsentStore() {
        val main = signIn()
        (main.application as KodeinAware).direct.instance<CareService>().refreshLoggedUserPlans()
        // This lookup comes after the plans refresh, since the consent screen is only asked for
        // once that refresh has run.
        val screen = main.opened(NotificationsConsentRedirectInfoActivity::class.java)
        val title = screen.getString(R.string.OSK_Consent_Store_title)
        // The title can appear after the screen is created, so the test polls before asserting.
        waitFor { title in screen.shownTexts() }
        assertTrue(screen.shownTexts().toString(), title in screen.shownTexts())
        // The redirect button is matched by its label in upper case.
        screen.clickText(screen.getString(R.string.OSK_Consent_Store_button_redirect).uppercase())
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // The store page is the intent the consent screen itself started, read from that screen's
        // shadow.
        val store = shadowOf(screen).nextStartedActivity
        // The full URI is the failure message, and only its "/consents" part is checked.
        assertTrue(store.toUri(0), store.toUri(0).contains("/consents"))
    }
}
