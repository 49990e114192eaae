package com.orange.omnis.library.b2binfo.ui

import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.clickText
import com.orange.myorange.freshProcess
import com.orange.myorange.waitFor
import com.orange.omnis.library.b2binfo.ui.activity.B2bInfoActivity
import com.orange.omnis.universe.ace.domain.AceService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The B2B info screen (its sign-in task opens it for a B2B plan, a type that Flamingo's lines never
 * have, so it is opened here): its button opens the business apps of the ACE catalog.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class B2bInfoScreenTest {

    @After
    fun end() = freshProcess()

    @Test
    fun theBusinessAppsButtonOpensTheBusinessApps() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(B2bInfoActivity::class.java, B2bInfoActivity.buildIntent(app)).setup().get()
        val ace: AceService = (app as KodeinAware).kodein.direct.instance()
        waitFor { ace.aceCatalogs.value != null }
        screen.clickText(screen.getString(R.string.Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_access_button).uppercase(Locale.ROOT))
        val apps = shadowOf(screen).nextStartedActivity
        assertTrue(apps?.dataString.toString(), apps?.dataString.orEmpty().endsWith("/business-apps"))
    }
}
