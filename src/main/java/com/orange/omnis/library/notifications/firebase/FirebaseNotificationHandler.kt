/*
 * Handles Firebase Cloud Messaging intents that carry a notification payload: handleIntent accepts
 * them, and onIntentHandled copies title, body, image URL, deep link and sent time into a stored
 * notification record. Storage runs on a coroutine in this class's own scope. The system
 * notification is posted only when the app is in the foreground, using the row id returned by the
 * insert. Direct message handling always declines, and a new token is only logged.
 */
package com.orange.omnis.library.notifications.firebase

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import timber.log.Timber
import com.google.firebase.messaging.RemoteMessage
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.ApplicationLifecycleObserver
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.notifications.firebase.extension.toNotificationData
import com.orange.omnis.notifications.NotificationHandler
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.notifications.database.NotificationDbo
import com.orange.omnis.notifications.showNotification
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance
import java.util.Date

@Suppress("unused")
internal class FirebaseNotificationHandler(
    context: Context,
    private val userService: UserService
) : NotificationHandler(context, 0) {

    private val scope = DefaultScope()
    /**
     * Kodein resolves this on first access, like applicationLifecycleObserver below.
     */
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val applicationLifecycleObserver: ApplicationLifecycleObserver by instance()

    override fun handleIntent(intent: Intent?): Boolean {
        if (intent == null) return false
        val remoteMessage = RemoteMessage(intent.extras)
        // Intents whose extras hold only a data payload return false.
        return remoteMessage.notification != null
    }

    override fun handleMessage(remoteMessage: Any?): Boolean {
        return false
    }

    override fun onIntentHandled(intent: Intent?) {
        super.onIntentHandled(intent)
        intent?.let { handledIntent ->
            val remoteMessage = RemoteMessage(handledIntent.extras)
            val deepLinkUrlKey = omnisConfiguration.deepLinkConfiguration.firebaseCloudMessagingDeepLinkUrlKey
            // The deep link comes from the data map under the configured key and is null when
            // absent, and userId is null when no user is logged in.
            val notificationData = NotificationDbo(
                handledNotificationType,
                remoteMessage.notification?.title,
                remoteMessage.notification?.body,
                remoteMessage.notification?.imageUrl?.toString(),
                remoteMessage.data[deepLinkUrlKey],
                date = Date(remoteMessage.sentTime),
                userId = userService.loggedUser.value?.id
            )
            scope.launch {
                // insert returns the generated row ids, and with one record inserted, the first id
                // becomes the Int notification id.
                notificationDao.insert(arrayOf(notificationData)).run {
                    // When the app is in the background, the notification is stored but not posted
                    // here.
                    if (applicationLifecycleObserver.isAppInForeground.value) {
                        firstOrNull()?.let {
                            notificationManager.showNotification(
                                context,
                                remoteMessage.toNotificationData(context, it.toInt(), deepLinkUrlKey)
                            )
                        }
                    }
                }
            }
        }
    }

    override val handledNotificationType: NotificationType = NotificationType.PUSH_NOTIFICATION

    override fun onNewToken(token: String) {
        Timber.d("New token received")
    }
}
