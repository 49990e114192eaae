package com.orange.omnis.library.b2binfo.ui

import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.clickText
import com.orange.myorange.composeTexts
import com.orange.myorange.freshProcess
import com.orange.myorange.waitFor
import com.orange.omnis.library.b2binfo.ui.activity.B2bInfoActivity
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.universe.ace.domain.AceService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The B2B info screen, which the sign-in's task opens for a business line: its button opens the
 * business apps of the ACE catalog.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class B2bInfoScreenTest {

    @After
    fun end() = freshProcess()

    @Test
    fun aBusinessLineSignedInIsShownTheB2bInfoWhoseButtonOpensTheBusinessApps() {
        val main = signIn { put("ratingType", "b2b") }
        // the dashboard reloads its sheets, the line's plan then stands as the preferred one
        main.onNetworkAvailable()
        val screen = main.opened(B2bInfoActivity::class.java)
        val ace: AceService = (screen.application as KodeinAware).kodein.direct.instance()
        val apps = screen.getString(R.string.Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_access_button).uppercase(Locale.ROOT)
        waitFor { ace.aceCatalogs.value != null && apps in screen.composeTexts() }
        screen.clickText(apps)
        val opened = shadowOf(screen).nextStartedActivity
        assertTrue(opened?.dataString.toString(), opened?.dataString.orEmpty().endsWith("/business-apps"))
    }
}
