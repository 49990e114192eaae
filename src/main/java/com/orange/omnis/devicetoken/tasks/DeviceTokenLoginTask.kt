/*
 * Registers this device's notification token for the logged-in user's main msisdn once
 * authentication completes, sending the app's version name along. The task only runs for
 * AUTHENTICATED events, and it completes without registering when notifications are disabled or
 * there is no msisdn. On an exception, the error is recorded and the task still completes.
 */
package com.orange.omnis.devicetoken.tasks

import androidx.core.app.NotificationManagerCompat
import android.content.Context
import com.orange.omnis.devicetoken.repository.DeviceTokenRepository
import com.orange.omnis.domain.extension.getPackageInfo
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.domain.logintasks.LoginTask
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils

class DeviceTokenLoginTask(
    private val userService: UserService,
    private val deviceTokenRepository: DeviceTokenRepository,
    context: Context,
    order: Int,
) : LoginTask(context, order) {

    override fun isEnabled(event: Event): Boolean {
        return event == Event.AUTHENTICATED
    }

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        try {
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                onComplete()
                return
            }

            val msisdn = userService.loggedUser.value?.mainMsisdn

            if (msisdn == null) {
                onComplete()
                return
            }

            // The package info lookup can yield null, in which case a null versionName is passed
            // to the repository.
            val versionName = context.getPackageInfo()?.versionName

            // onComplete is signalled from the repository callback rather than right after this
            // call returns.
            deviceTokenRepository.registerDeviceToken(msisdn, versionName) {
                onComplete()
            }
        } catch (e: Exception) {
            // Recording the error and still calling onComplete keeps a failure here from leaving
            // the task without a completion signal.
            FirebaseUtils.recordException(ExceptionContext(e, "DeviceTokenLoginTask failed"))
            onComplete()
        }
    }

    override fun cancel() {
    }
}
