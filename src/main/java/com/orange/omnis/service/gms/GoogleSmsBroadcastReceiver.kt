/*
 * Handles the SMS Retriever broadcast for the SMS User Consent flow. It reads the Status extra and
 * forwards the consent intent to the listener when the status is SUCCESS. ERROR and TIMEOUT become
 * a failure, and any other or missing status is dropped silently. The listener is lateinit, so it
 * must be assigned before the first broadcast, as GoogleMobileServiceImpl does before registering.
 */
package com.orange.omnis.service.gms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.compat.BundleCompat

@InternalApi
internal class GoogleSmsBroadcastReceiver : BroadcastReceiver() {
    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var smsBroadcastReceiverListener: SmsBroadcastReceiverListener
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored.
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent?.action) {
            // Uses the typed getParcelableExtra above API 33 and the deprecated untyped form with
            // a cast otherwise.
            val smsRetrieverStatus = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getParcelableExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status?
            }
            // A missing Status gives a null code, which matches no branch, so the listener is not
            // called.
            val status = smsRetrieverStatus?.statusCode
            // ERROR and TIMEOUT end the wait with a failure
            when (status) {
                // The consent intent may be null and is passed on unchanged.
                CommonStatusCodes.SUCCESS -> {
                    // Get consent intent
                    val consentIntent = BundleCompat.getParcelable(
                        intent.extras,
                        "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT",
                        Intent::class.java
                    )
                    smsBroadcastReceiverListener.onSuccess(consentIntent)
                }
                CommonStatusCodes.ERROR, CommonStatusCodes.TIMEOUT -> {
                    smsBroadcastReceiverListener.onFailure()
                }
            }
        }
    }
}
