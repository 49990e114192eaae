/*
 * Sets up the Exponea SDK as a startup process. The configuration object is built once, when the
 * manager is constructed. Calling initialize() starts the SDK with that configuration, turns its
 * logging off and registers a push delegate that opens MainActivity with the push URL. It then
 * subscribes to the token store so that each non-empty push token is passed to Exponea through the
 * call that matches the device's mobile service type.
 */
package com.orange.omnis.osk.library.bloomreach.sdk

import android.app.Application
import android.content.Intent

import com.exponea.sdk.Exponea
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.ExponeaNotificationActionType
import com.exponea.sdk.models.PushNotificationDelegate
import com.exponea.sdk.util.Logger
import com.orange.omnis.library.common.utils.token.NotificationTokenStore
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.osk.library.startupmanager.OskStartupProcess
import com.orange.omnis.service.OmnisMobileService

internal class BloomreachSdkManager(private val application: Application,
                                    private val tokenStore: NotificationTokenStore,
                                    private val omnisMobileService: OmnisMobileService) : OskStartupProcess {

    private val exponeaConfiguration = ExponeaConfiguration().apply {
        authorization = "Token <AUTHORIZATION_TOKEN>"
        projectToken = "<PROJECT_TOKEN>"
        baseURL = "https://api.analytics.example"
        // With EVERY_LAUNCH, the push token is tracked on every app launch rather than only when
        // it changes.
        tokenTrackFrequency = ExponeaConfiguration.TokenFrequency.EVERY_LAUNCH
    }

    override fun initialize() {
        // Init runs first, so the SDK is configured before the delegate is set and before any
        // token is forwarded to it.
        Exponea.init(application, exponeaConfiguration)
        Exponea.setLoggerLevel(Logger.Level.OFF)
        Exponea.setPushNotificationsDelegate(object : PushNotificationDelegate {
            override fun onPushNotificationOpened(action: ExponeaNotificationActionType, url: String?, notificationData: Map<String, Any>) {
                val intent = Intent(application, MainActivity::class.java).apply {
                    // NEW_TASK is required because the activity is started from the Application
                    // context rather than from an activity, and CLEAR_TOP reuses an existing
                    // MainActivity by finishing the activities above it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // The url may be null, and the extra is then stored as null.
                    putExtra("deeplink", url)
                }
                application.startActivity(intent)
            }

            override fun onPushNotificationReceived(notificationData: Map<String, Any>) {
                //Do nothing
            }

            override fun onSilentPushNotificationReceived(notificationData: Map<String, Any>) {
                //Do nothing
            }

        })
        // Empty tokens are dropped, and tokens on devices with neither service type are ignored.
        tokenStore.addTokenListener { token ->
            if (token.isNotEmpty()) {
                when (omnisMobileService.mobileServiceType) {
                    OmnisMobileService.MobileServiceType.GMS -> Exponea.handleNewToken(application, token)
                    OmnisMobileService.MobileServiceType.HMS -> Exponea.handleNewHmsToken(application, token)
                    OmnisMobileService.MobileServiceType.NONE -> Unit
                }
            }
        }
    }
}
