/*
 * Supplies the Huawei Mobile Services version of the app's mobile-service contract: app gallery
 * links, a location manager, the push token, and the SMS user-consent flow. Building an instance
 * resolves configuration through Kodein and at once initializes the HMS Maps SDK with the
 * configured API key, so that binding must exist first. The SMS flow takes two calls.
 * registerToSmsBroadcastReceiver installs a receiver that forwards retrieval results, and
 * startSmsUserConsent asks HMS to begin consent. Results of the token and SMS calls reach the
 * caller only through the callbacks passed in.
 */
package com.orange.omnis.service.hms

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import logging.AppLog

import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.support.sms.ReadSmsManager
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.service.NotificationTokenNullOrEmptyError
import com.orange.omnis.service.LocationManager
import com.orange.omnis.service.OmnisMobileService

import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

@InternalApi
class HuaweiMobileServiceImpl(context: Context) : OmnisMobileService, KodeinAware {

    override val kodein = getKodein(context)

    override val mobileServiceType = OmnisMobileService.MobileServiceType.HMS

    /**
     * Resolved lazily from kodein on first read; the init block reads it during construction,
     * which works only because kodein is declared and assigned above.
     */
    private val omnisConfiguration: OmnisConfiguration by instance()

    init {
        //Initialize MapsInitializer in the HuaweiMobileServiceImpl (initializes the environment for the Maps SDK)
        MapsInitializer.initialize(context)
        // With a blank or missing key, the failure shows up only when the map is used, not here.
        MapsInitializer.setApiKey(omnisConfiguration.huaweiApiKey)
    }

    override val marketPlacePackageName get() = "com.huawei.appmarket"

    override val marketPlaceDeeplink get() = "market://details?id=%s"

    /**
     * Expands to "...appDetail?pkgName=%s", so the caller still formats in the package name.
     */
    override val marketPlaceUrl
        get() = "https://appgallery.cloud.huawei.com/appDetail?$marketPlaceUrlAppIdQueryParameter=%s"

    override val marketPlaceUrlAppIdQueryParameter get() = "pkgName"

    override fun getLocationManager(activity: Activity): LocationManager = HuaweiLocationManager(activity)

    /**
     * Gives null when the intent is null or has no message extra.
     */
    override fun getSmsBroadcastIntentMessage(intent: Intent?) =
        intent?.getStringExtra("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE")

    override fun loadNotificationToken(
        context: Context,
        onSuccess: (String) -> Unit,
        onFailure: (OmnisError) -> Unit
    ) {
        try {
            // The app id from the AppGallery Connect configuration is the scope passed to
            // getToken.
            val appId = AGConnectOptionsBuilder().build(context).getString("client/app_id")
            // A null, empty or blank token all end in NotificationTokenNullOrEmptyError. onSuccess
            // returns Unit, never null, so the elvis branch cannot also fire after a success.
            HmsInstanceId.getInstance(context).getToken(appId, "HCM")?.takeIf { it.isNotBlank() }?.let {
                onSuccess(it)
            } ?: onFailure(NotificationTokenNullOrEmptyError())
        } catch (e: ApiException) {
            // Only ApiException is caught here; any other exception reaches the caller instead of
            // onFailure.
            AppLog.e("Get token failed", e)
            onFailure(OmnisError.Unknown(e.message))
        }
    }

    override fun registerToSmsBroadcastReceiver(
        activity: Activity,
        onSuccess: (Intent?) -> Unit,
        onFailure: () -> Unit
    ): BroadcastReceiver {
        val huaweiSmsBroadcastReceiver = HuaweiSmsBroadcastReceiver()
        // The listener is assigned before registration, so onReceive never reads the lateinit
        // field while it is still unset.
        huaweiSmsBroadcastReceiver.smsBroadcastReceiverListener =
            object : HuaweiSmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent?) {
                    onSuccess(intent)
                }

                override fun onFailure() {
                    onFailure()
                }
            }
        val intentFilter = IntentFilter("com.huawei.hms.auth.api.phone.SMS_RETRIEVED")
        // From API 33 on, a flag is required. The receiver is exported because the SMS broadcast
        // is sent by HMS, outside this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(huaweiSmsBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            activity.registerReceiver(huaweiSmsBroadcastReceiver, intentFilter)
        }
        // Returned so the caller can unregister it; nothing here unregisters it.
        return huaweiSmsBroadcastReceiver
    }

    /**
     * Completion reports only whether consent started. The message itself arrives later through
     * the receiver registered above.
     */
    override fun startSmsUserConsent(activity: Activity, onSuccess: () -> Unit, onFailure: (Exception) -> Unit) {
        ReadSmsManager
            .startConsent(activity, null)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    AppLog.d("SMS User Content successfully started")
                    onSuccess()
                } else {
                    AppLog.d("SMS User Content not started: ${task.exception}")
                    onFailure(task.exception)
                }
            }
    }
}
