/*
 * Reconciles the device token registration on each LAUNCH event, running on an IO coroutine. With
 * no logged-in msisdn it just completes, and with notifications disabled it unregisters the token
 * for that msisdn. Otherwise it reads the saved notification token and registers only when the
 * repository reports that this token needs registering. Every normal path ends in onComplete, and
 * the exception path records the error to Firebase first.
 */
package com.orange.omnis.devicetoken.tasks

import androidx.core.app.NotificationManagerCompat
import android.content.Context
import com.orange.omnis.devicetoken.repository.DeviceTokenRepository
import com.orange.omnis.domain.extension.getPackageInfo
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.library.common.utils.token.NotificationTokenStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DeviceTokenStartupTask(
    private val userService: UserService,
    private val deviceTokenRepository: DeviceTokenRepository,
    private val notificationTokenStore: NotificationTokenStore,
    context: Context,
    order: Int,
) : StartupTask(context, order) {

    override fun isEnabled(event: Event): Boolean {
        return event == Event.LAUNCH
    }

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        // A new scope is created on each call to move the work off the calling thread. It is not
        // stored, so nothing else holds a handle to this coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val msisdn = userService.loggedUser.value?.mainMsisdn

                if (msisdn == null) {
                    onComplete()
                    return@launch
                }

                // Without notification permission the device token is unregistered
                if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    deviceTokenRepository.unregisterDeviceToken(msisdn) {
                        onComplete()
                    }
                    return@launch
                }

                // This bridges the callback-based getSavedToken into a suspending value, so the
                // coroutine waits until the store answers. The empty lambda passed to resume does
                // nothing if the coroutine was already cancelled.
                val token = suspendCancellableCoroutine { continuation ->
                    notificationTokenStore.getSavedToken { token ->
                        continuation.resume(token) { }
                    }
                }

                // The repository judges from the saved token alone whether registration is needed.
                // The msisdn is only used afterwards, for the register call.
                val shouldRegister = deviceTokenRepository.shouldRegisterDeviceToken(token)
                if (shouldRegister) {
                    val versionName = context.getPackageInfo()?.versionName
                    deviceTokenRepository.registerDeviceToken(msisdn, versionName) {
                        onComplete()
                    }
                } else {
                    // When the token needs no registration, the task completes immediately without
                    // any network call through the repository.
                    onComplete()
                }
            } catch (e: Exception) {
                FirebaseUtils.recordException(ExceptionContext(e, "DeviceTokenStartupTask failed"))
                onComplete()
            }
        }
    }

    override fun cancel() {
    }
}
