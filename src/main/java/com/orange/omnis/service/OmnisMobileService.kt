/*
 * Defines the contract for a platform mobile service: notification token loading, location access,
 * SMS user consent and SMS broadcast handling, and the market place link values. Results come back
 * through callbacks rather than return values. The companion decides which service type the device
 * supports.
 */
package com.orange.omnis.service

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.orange.omnis.domain.OmnisError

interface OmnisMobileService {

    val mobileServiceType: MobileServiceType

    /**
     * The onFailure default is a no-op, so a caller that omits it gets no signal when loading
     * fails.
     */
    fun loadNotificationToken(context: Context, onSuccess: (token: String) -> Unit, onFailure: (OmnisError) -> Unit = {})

    fun getLocationManager(activity: Activity): LocationManager?

    fun startSmsUserConsent(activity: Activity, onSuccess: () -> Unit = {}, onFailure: (e: Exception) -> Unit = {})
    fun registerToSmsBroadcastReceiver(activity: Activity, onSuccess: (intent: Intent?) -> Unit = {}, onFailure: () -> Unit = {}): BroadcastReceiver?
    fun getSmsBroadcastIntentMessage(intent: Intent?): String?

    val marketPlaceUrl: String
    val marketPlaceUrlAppIdQueryParameter: String
    val marketPlacePackageName: String
    val marketPlaceDeeplink: String

    enum class MobileServiceType {
        GMS, HMS, NONE
    }

    companion object {
        /**
         * Template with a %s placeholder that must be filled, for example with String.format,
         * before it can be used as a link.
         */
        const val MARKET_PLACE_DEEPLINK = "market://details?id=%s"

        /**
         * GMS is checked first, so a device that passes both checks resolves to GMS. Both checks
         * receive the application context rather than the caller's context.
         */
        fun getMobileServiceType(context: Context) = when {
            isGmsAvailable(context.applicationContext) -> MobileServiceType.GMS
            isHmsAvailable(context.applicationContext) -> MobileServiceType.HMS
            else -> MobileServiceType.NONE
        }
    }
}
