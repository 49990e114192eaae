package com.orange.omnis.notifications

import android.app.Service
import android.content.Intent
import android.content.pm.PackageInfo
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.myorange.waitFor
import com.orange.omnis.main.ui.messages.pushnotifications.PushNotificationsActivity
import com.orange.omnis.main.ui.messages.pushnotifications.PushNotificationsMessagingItem
import com.orange.omnis.main.ui.opened
import com.orange.omnis.universe.visitorDashboard
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push Kit's messaging service, as a Huawei device (HMS Core installed) starts it from the app's
 * manifest. Robolectric has no Google-signed Play services, so Firebase's service, which acts on a
 * Google device only, is not reached.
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

    /** A push message that comes while the app is not started is kept, and its screen lists it. */
    @Test
    fun aPushMessageIsListed() {
        deliver(Intent().putExtra(RemoteMessage.KEY_TITLE, "Bonus data").putExtra(RemoteMessage.KEY_BODY, "1 GB is yours"))
        val main = visitorDashboard()
        PushNotificationsMessagingItem().onClick(main)
        val notifications = main.opened(PushNotificationsActivity::class.java)
        waitFor { "Bonus data" in notifications.shownTexts() }
        assertTrue(notifications.shownTexts().toString(), "Bonus data" in notifications.shownTexts())
    }
}
