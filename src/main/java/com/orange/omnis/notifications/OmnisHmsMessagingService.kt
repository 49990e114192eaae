/*
 * Does for the HMS push library what the Firebase service does for GMS: each callback is acted on
 * only when the mobile service type resolves to HMS. When it does, the base class runs first and
 * then the intent, message or token is passed to the shared OmnisMessagingService from Kodein.
 * Unlike the Firebase side, every intent that reaches this method is forwarded without an action
 * filter.
 */
package com.orange.omnis.notifications

import android.content.Intent
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.service.OmnisMobileService
import com.orange.omnis.service.OmnisMobileService.MobileServiceType.HMS
import logging.AppLog
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

@InternalApi
internal class OmnisHmsMessagingService : HmsMessageService(), KodeinAware {

    private val _kodein by closestKodein()

    override val kodein = Kodein.lazy {
        extend(_kodein)
    }

    private val omnisMessagingService by instance<OmnisMessagingService>()

    /**
     * Computed on the first callback that reads it and cached for the life of this service
     * instance.
     */
    private val mobileServiceType by lazy { OmnisMobileService.getMobileServiceType(applicationContext) }

    override fun handleIntentMessage(intent: Intent) {
        if (mobileServiceType == HMS) {
            super.handleIntentMessage(intent)
            omnisMessagingService.handleIntent(intent)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        if (mobileServiceType == HMS) {
            super.onMessageReceived(remoteMessage)
            // The nullable message is read with ?. so a null message is logged as null instead of
            // throwing, and is still forwarded as null.
            AppLog.log("Notification message: ${remoteMessage?.getMessageId()}")
            omnisMessagingService.onMessageReceived(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        if (mobileServiceType == HMS) {
            super.onNewToken(token)
            omnisMessagingService.onNewToken(token)
        }
    }
}
