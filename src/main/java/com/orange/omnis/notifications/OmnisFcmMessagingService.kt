/*
 * Receives Firebase messaging callbacks and acts on them only when the device's mobile service
 * type resolves to GMS. In that case the Firebase base class runs first, and then the intent,
 * message or token goes to the shared OmnisMessagingService taken from the closest Kodein
 * container. On any other service type every callback is ignored, so this service and its HMS
 * counterpart never both act on one device.
 */
package com.orange.omnis.notifications

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.service.OmnisMobileService
import com.orange.omnis.service.OmnisMobileService.MobileServiceType.GMS
import logging.AppLog
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

@InternalApi
internal class OmnisFcmMessagingService : FirebaseMessagingService(), KodeinAware {

    private val _kodein by closestKodein()

    /**
     * Extends the closest container lazily so the instance() delegate below resolves through it;
     * nothing is resolved until omnisMessagingService is first read.
     */
    override val kodein = Kodein.lazy {
        extend(_kodein)
    }

    private val omnisMessagingService by instance<OmnisMessagingService>()

    /**
     * Computed on the first callback that reads it and cached for the life of this service
     * instance.
     */
    private val mobileServiceType by lazy { OmnisMobileService.getMobileServiceType(applicationContext) }

    override fun handleIntent(intent: Intent?) {
        if (mobileServiceType == GMS) {
            super.handleIntent(intent)

            // Runs after super so Firebase handles the intent first; only the two listed receive
            // actions reach the shared service, and any other action stops here.
            if (intent != null && intent.action in listOf(
                    "com.google.android.c2dm.intent.RECEIVE",
                    "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT",
                )
            ) {
                // only message intents are forwarded
                omnisMessagingService.handleIntent(intent)
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (mobileServiceType == GMS) {
            AppLog.log("Notification message: ${remoteMessage.messageId}")
            omnisMessagingService.onMessageReceived(remoteMessage)
        }
    }

    /**
     * The token reaches the shared service only for GMS, where it is passed on to
     * NotificationsService.
     */
    override fun onNewToken(token: String) {
        if (mobileServiceType == GMS) {
            super.onNewToken(token)
            omnisMessagingService.onNewToken(token)
        }
    }
}
