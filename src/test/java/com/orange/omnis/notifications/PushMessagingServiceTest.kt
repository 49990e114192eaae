package com.orange.omnis.notifications

import android.app.Service
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.clickText
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.myorange.waitFor
import com.orange.omnis.library.osknotificationsconsent.ui.activity.NotificationsConsentRedirectInfoActivity
import com.orange.omnis.main.ui.messages.pushnotifications.PushNotificationsActivity
import com.orange.omnis.main.ui.messages.pushnotifications.PushNotificationsMessagingItem
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.stubserver.FlamingoLines
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.visitorDashboard
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push Kit's messaging service, as a Huawei device (HMS Core installed) starts it from the app's
 * manifest: its messages are listed, its token is sent for the line that signs in. Robolectric has
 * no Google-signed Play services, so Firebase's service, which acts on a Google device only, is not
 * reached.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class PushMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun huaweiDevice() = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = HuaweiApiAvailability.HMS_PACKAGE })

    @After
    fun end() = freshProcess()

    /** Starts the service that the manifest registers for Push Kit's event, with [intent]. */
    private fun deliver(intent: Intent) {
        intent.setAction(HmsMessageService.ACTION_MESSAGING_EVENT).setPackage(app.packageName)
        @Suppress("UNCHECKED_CAST")
        val service = Class.forName(app.packageManager.resolveService(intent, 0)!!.serviceInfo.name) as Class<Service>
        Robolectric.buildService(service, intent).create().startCommand(0, 1)
    }

    /**
     * A push message that comes while the app is not started is kept, and its screen lists it; the
     * messages' pellet shows until then.
     */
    @Test
    fun aPushMessageIsListed() {
        deliver(Intent().putExtra(RemoteMessage.KEY_TITLE, "Bonus data").putExtra(RemoteMessage.KEY_BODY, "1 GB is yours"))
        val main = visitorDashboard()
        // the messages' toolbar item shows its pellet until the list is seen
        val pellet = main.findViewById<View>(R.id.v_toolbar_item_pellet)
        waitFor { pellet.isShown }
        assertTrue(pellet.isShown)
        PushNotificationsMessagingItem().onClick(main)
        val notifications = main.opened(PushNotificationsActivity::class.java)
        waitFor { "Bonus data" in notifications.shownTexts() }
        assertTrue(notifications.shownTexts().toString(), "Bonus data" in notifications.shownTexts())
        waitFor { !pellet.isShown }
        assertFalse(pellet.isShown)
    }

    /**
     * The token that Push Kit gives is sent for the line that signs in, by the login tasks (which
     * wait for the preferred plan that the plans' refresh sets after a first sign-in, and for the
     * notifications consent's answer).
     */
    @Test
    fun theTokenIsSentForTheLineThatSignsIn() {
        deliver(Intent().putExtra(HmsMessageService.EXTRA_TOKEN, "hms-token-1"))
        val main = signIn()
        (main.application as KodeinAware).direct.instance<CareService>().refreshLoggedUserPlans()
        // the login tasks ask for the notifications consent: the user goes to its store
        val consent = main.opened(NotificationsConsentRedirectInfoActivity::class.java)
        waitFor { consent.getString(R.string.OSK_Consent_Store_title) in consent.shownTexts() }
        consent.clickText(consent.getString(R.string.OSK_Consent_Store_button_redirect).uppercase())
        waitFor { "hms-token-1" in StubServer.state.deviceTokens }
        assertTrue(StubServer.state.deviceTokens.toString(),
            StubServer.state.deviceTokens["hms-token-1"].orEmpty().endsWith(FlamingoLines.MAIN_MSISDN.drop(1)))
    }
}
