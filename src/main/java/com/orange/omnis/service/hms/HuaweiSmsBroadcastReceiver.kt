/*
 * Listens for the HMS SMS-retrieved broadcast and turns its status code into one of two listener
 * calls. The listener must be set before the first broadcast, because reading an unset lateinit
 * throws.
 */
package com.orange.omnis.service.hms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.huawei.hms.support.api.client.Status
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.compat.BundleCompat

@InternalApi
class HuaweiSmsBroadcastReceiver : BroadcastReceiver() {
    lateinit var smsBroadcastReceiverListener: SmsBroadcastReceiverListener

    override fun onReceive(context: Context?, intent: Intent?) {
        // Null intents and any other action are ignored.
        if ("com.huawei.hms.auth.api.phone.SMS_RETRIEVED" == intent?.action) {
            val status = BundleCompat.getParcelable(
                intent.extras,
                "com.huawei.hms.auth.api.phone.EXTRA_STATUS",
                Status::class.java
            )
            // Status 0 delivers the consent intent; codes 2022 and 15 are reported as failure
            when (status?.statusCode) {
                0 -> {
                    // The consent intent is read under its key; if it is absent, onSuccess
                    // receives null.
                    val consentIntent = BundleCompat.getParcelable(
                        intent.extras,
                        "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT",
                        Intent::class.java
                    )
                    smsBroadcastReceiverListener.onSuccess(consentIntent)
                }
                // Any other code, or a missing status, produces no callback at all.
                2022, 15 -> smsBroadcastReceiverListener.onFailure()
            }
        }
    }

    /**
     * HuaweiMobileServiceImpl implements this to bridge the callbacks to its lambdas.
     */
    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }
}
