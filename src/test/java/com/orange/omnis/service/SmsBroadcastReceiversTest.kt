/*
 * Calls each receiver's onReceive directly with hand-built SMS_RETRIEVED intents and records every
 * listener callback as a string, in order. One list assertion therefore checks both which
 * callbacks ran and how many times. The statuses are the libraries' own Status objects, put under
 * EXTRA_STATUS. The consent intent is a plain intent whose action "consent" shows up in the
 * recorded success.
 */
package com.orange.omnis.service

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.service.gms.GoogleSmsBroadcastReceiver
import com.orange.omnis.service.hms.HuaweiSmsBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.google.android.gms.common.api.Status as GmsStatus
import com.huawei.hms.support.api.client.Status as HmsStatus

/**
 * The SMS consent receivers of the Google and Huawei services: a success status hands the consent
 * intent on, a timeout fails, other broadcasts are ignored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsBroadcastReceiversTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun googleSmsReceiverPassesTheConsentIntentOrFails() {
        // Filled only by the listener; its final content is the one assertion of the test.
        val outcomes = mutableListOf<String>()
        val receiver = GoogleSmsBroadcastReceiver().apply {
            smsBroadcastReceiverListener = object : GoogleSmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent?) { outcomes += "success ${intent?.action}" }
                override fun onFailure() { outcomes += "failure" }
            }
        }
        // Builds the broadcast the Google SMS consent API sends: its action, a Status with the
        // given code, and the consent intent under EXTRA_CONSENT_INTENT.
        fun retrieved(code: Int) = Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", GmsStatus(code))
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent("consent"))

        // Code 0 hands the consent intent on and code 15 records a failure. The intent with
        // another action adds nothing, so three broadcasts give two outcomes.
        receiver.onReceive(context, retrieved(0))
        receiver.onReceive(context, retrieved(15))
        receiver.onReceive(context, Intent("other"))
        assertEquals(listOf("success consent", "failure"), outcomes)
    }

    @Test
    fun huaweiSmsReceiverPassesTheConsentIntentOrFails() {
        val outcomes = mutableListOf<String>()
        val receiver = HuaweiSmsBroadcastReceiver().apply {
            smsBroadcastReceiverListener = object : HuaweiSmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent?) { outcomes += "success ${intent?.action}" }
                override fun onFailure() { outcomes += "failure" }
            }
        }
        // Huawei's action and status key, but the consent intent sits under the Google key name.
        // The expected "success consent" shows the receiver reads it from there.
        fun retrieved(code: Int) = Intent("com.huawei.hms.auth.api.phone.SMS_RETRIEVED")
            .putExtra("com.huawei.hms.auth.api.phone.EXTRA_STATUS", HmsStatus(code))
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent("consent"))

        // Code 0 succeeds and code 2022 fails. No foreign broadcast is sent in this test.
        receiver.onReceive(context, retrieved(0))
        receiver.onReceive(context, retrieved(2022))
        assertEquals(listOf("success consent", "failure"), outcomes)
    }
}
