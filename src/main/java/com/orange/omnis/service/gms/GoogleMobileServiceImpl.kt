/*
 * Implements the mobile-services abstraction for devices with Google Play services. It supplies
 * Play Store link templates and a Google location manager, fetches the Firebase Messaging token,
 * and runs the SMS User Consent flow. startSmsUserConsent starts listening for one incoming
 * message. registerToSmsBroadcastReceiver registers a GoogleSmsBroadcastReceiver that hands the
 * consent intent, or a failure, to the caller's callbacks. getSmsBroadcastIntentMessage reads the
 * message text from an intent carrying the SMS extra.
 */
package com.orange.omnis.service.gms

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.service.NotificationTokenNullOrEmptyError
import com.orange.omnis.service.OmnisMobileService
import logging.AppLog
import com.google.android.gms.auth.api.phone.SmsRetriever

@InternalApi
internal class GoogleMobileServiceImpl : OmnisMobileService {
    /**
     * The query parameter name is built into marketPlaceUrl, so that template reads
     * "...details?id=%s".
     */
    override val marketPlaceUrlAppIdQueryParameter: String
        get() = "id"

    /**
     * Declared as var with GMS as its starting value.
     */
    override var mobileServiceType: OmnisMobileService.MobileServiceType = OmnisMobileService.MobileServiceType.GMS

    override fun getLocationManager(activity: Activity): GoogleLocationManager =
        GoogleLocationManager(activity)

    /**
     * The %s placeholder takes the app id, so formatting it with an id X gives ".../details?id=X".
     */
    override val marketPlaceUrl: String
        get() = "https://play.google.com/store/apps/details?$marketPlaceUrlAppIdQueryParameter=%s"

    override val marketPlaceDeeplink: String
        get() = "market://details?id=%s"

    /**
     * The package name of the Google Play Store app.
     */
    override val marketPlacePackageName: String
        get() = "com.android.vending"

    override fun loadNotificationToken(
        context: Context,
        onSuccess: (token: String) -> Unit,
        onFailure: (error: OmnisError) -> Unit
    ) {
        // The catch handles only exceptions thrown while getting the instance or attaching the
        // listener. Failures of the token task itself arrive through the listener.
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                when {
                    // A successful task with a blank token gives
                    // NotificationTokenNullOrEmptyError. A failed task gives Unknown, whose
                    // message may be null when the task has no exception.
                    it.isSuccessful -> it.result.takeUnless { token -> token!!.isBlank() }
                        ?.let { token -> onSuccess(token) }
                        ?: onFailure(NotificationTokenNullOrEmptyError())
                    else -> onFailure(OmnisError.Unknown(it.exception?.message))
                }
            }
        } catch (exception: Exception) {
            onFailure(OmnisError.Unknown(exception.message))
        }
    }

    /**
     * The returned receiver is already registered on the activity, with its listener set before
     * registration.
     */
    override fun registerToSmsBroadcastReceiver(
        activity: Activity,
        onSuccess: (intent: Intent?) -> Unit,
        onFailure: () -> Unit
    ): BroadcastReceiver =
        GoogleSmsBroadcastReceiver().apply {
            smsBroadcastReceiverListener = object : GoogleSmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent?) {
                    onSuccess.invoke(intent)
                }

                override fun onFailure() {
                    onFailure.invoke()
                }
            }
            // The action string must match the one GoogleSmsBroadcastReceiver.onReceive checks, or
            // broadcasts are ignored.
            val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            // Context.RECEIVER_EXPORTED exists only from API 33, so older versions use the
            // overload without flags. Both calls require senders to hold the SEND permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(this, filter, SMS_RETRIEVER_SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
            } else {
                activity.registerReceiver(this, filter, SMS_RETRIEVER_SEND_PERMISSION, null)
            }
        }

    /**
     * Gives null when the intent is null or lacks the extra.
     */
    override fun getSmsBroadcastIntentMessage(intent: Intent?): String? =
        intent?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")


    override fun startSmsUserConsent(
        activity: Activity,
        onSuccess: () -> Unit,
        onFailure: (exception: Exception) -> Unit
    ) {
        val client = SmsRetriever.getClient(activity)
        // A null sender argument accepts a message from any sender.
        val task = client.startSmsUserConsent(null)
        // These listeners report only whether listening started. The message itself arrives later
        // through the registered broadcast receiver.
        task
            .addOnSuccessListener {
                AppLog.log("SMS User Content successfully started")
                onSuccess.invoke()
            }.addOnFailureListener {
                AppLog.log("SMS User Content not started: $it")
                onFailure.invoke(it)
            }
    }

    private companion object {
        const val SMS_RETRIEVER_SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND"
    }
}
