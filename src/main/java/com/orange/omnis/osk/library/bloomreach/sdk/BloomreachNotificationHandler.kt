/*
 * Handles Bloomreach push notifications through the Exponea SDK on top of the shared
 * NotificationHandler. handleIntent decides from an intent's string extras whether it is an
 * Exponea push. onIntentHandled turns those same extras into a remote message, stores it as a
 * NotificationDbo on a background coroutine, and shows it as a system notification when the app is
 * in the foreground. handleMessage passes incoming Firebase RemoteMessage data to Exponea, and
 * onNewToken forwards a push token to the Exponea call that matches the device's mobile service
 * type.
 */
package com.orange.omnis.osk.library.bloomreach.sdk

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.exponea.sdk.Exponea
import com.google.firebase.messaging.RemoteMessage
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.ApplicationLifecycleObserver
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.notifications.NotificationHandler
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.notifications.database.NotificationDbo
import com.orange.omnis.notifications.showNotification
import com.orange.omnis.osk.library.bloomreach.data.BloomreachIntentData
import com.orange.omnis.osk.library.bloomreach.sdk.extension.asBloomreachRemoteMessage
import com.orange.omnis.osk.library.bloomreach.sdk.extension.toNotificationData
import com.orange.omnis.service.OmnisMobileService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance

class BloomreachNotificationHandler(
    private val omnisMobileService: OmnisMobileService,
    private val userService: UserService,
    context: Context
) : NotificationHandler(context, 0) {


    /**
     * This is recorded as the type of each NotificationDbo that this handler stores.
     */
    override val handledNotificationType: NotificationType = NotificationType.PUSH_NOTIFICATION

    /**
     * SupervisorJob keeps one failed insert from cancelling the scope and later launches; the work
     * runs on the Default dispatcher, off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val omnisConfiguration: OmnisConfiguration by instance()

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private val applicationLifecycleObserver: ApplicationLifecycleObserver by instance()

    // Keeps only the string extras of the intent
    private fun Intent.extractIntentData() = extras?.run {
        val map: MutableMap<String, String> = mutableMapOf()
        // Non-string values are dropped, so extras {a="x", b=5} give {a="x"}; an intent with no
        // extras gives an empty map.
        keySet().forEach { key ->
            when (val value = get(key)) {
                is String -> {
                    map[key] = value
                }
            }
        }
        map
    } ?: mutableMapOf()

    override fun handleIntent(intent: Intent?): Boolean {
        val intentData = intent?.run {
            BloomreachIntentData(extractIntentData())
        }

        // A null intent yields false; otherwise the result is Exponea's check of the map that
        // holds only string extras.
        return intentData?.let {
            Exponea.isExponeaPushNotification(it.data)
        } ?: false
    }

    override fun onIntentHandled(intent: Intent?) {
        super.onIntentHandled(intent)
        intent?.run {
            BloomreachIntentData(extractIntentData()).asBloomreachRemoteMessage().let {
                // This is read on the calling thread and captured for the coroutine below.
                val fcmDeepLinkUrlKey =
                    omnisConfiguration.deepLinkConfiguration.firebaseCloudMessagingDeepLinkUrlKey
                // userId is the user logged in at handling time, or null when no one is logged in.
                val notificationDbo = NotificationDbo(
                    type = handledNotificationType,
                    title = it.title,
                    message = it.message,
                    imageUrl = it.imageUrl,
                    deepLinkUrl = it.deeplink,
                    date = it.timestamp,
                    userId = userService.loggedUser.value?.id

                )

                scope.launch {
                    // Only the first inserted id is used; an empty result means nothing is shown.
                    val notificationIds = notificationDao.insert(arrayOf(notificationDbo))
                    // A null foreground state counts as background, so the notification is stored
                    // but not displayed.
                    if (applicationLifecycleObserver.isAppInForeground.value == true) {
                        notificationIds.firstOrNull()?.run {
                            // Inside run, this is the inserted id converted with toInt to serve as
                            // the notification id, while it is still the Bloomreach remote message
                            // from the outer let.
                            it.toNotificationData(context, toInt(), fcmDeepLinkUrlKey)
                        }?.run {
                            notificationManager.showNotification(context, this)
                        }
                    }
                }
            }
        }
    }

    override fun handleMessage(remoteMessage: Any?): Boolean {

        // Anything that isn't a RemoteMessage, including null, gives null here, and orFalse turns
        // that into false.
        return (remoteMessage as? RemoteMessage)?.run {
            Exponea.handleRemoteMessage(
                context,
                data,
                notificationManager
            )
        }.orFalse()
    }

    override fun onNewToken(token: String) {
        when (omnisMobileService.mobileServiceType) {
            OmnisMobileService.MobileServiceType.GMS -> Exponea.handleNewToken(
                context,
                token
            ) //call exponea sdk, for hsm call handleNewHmsToken
            OmnisMobileService.MobileServiceType.HMS -> Exponea.handleNewHmsToken(
                context,
                token
            ) //call exponea sdk, for hsm call handleNewHmsToken
            // Without a supported mobile service, the token is ignored.
            OmnisMobileService.MobileServiceType.NONE -> {
                //Do nothing
            }
        }
    }


}
