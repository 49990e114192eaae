/*
 * Stands in when the device has no supported mobile service. Each callback-based call reports
 * failure at once, before it returns, and never calls onSuccess. Lookups return null, and the
 * market place values are empty except the deeplink, which reuses the shared template.
 */
package com.orange.omnis.service

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.service.OmnisMobileService.MobileServiceType.NONE

@InternalApi
class NoMobileServiceImpl : OmnisMobileService {

    override val mobileServiceType = NONE

    override fun loadNotificationToken(context: Context, onSuccess: (String) -> Unit, onFailure: (OmnisError) -> Unit) {
        onFailure(OmnisError.ServiceNotImplemented())
    }

    override fun getLocationManager(activity: Activity): LocationManager? = null

    override fun startSmsUserConsent(activity: Activity, onSuccess: () -> Unit, onFailure: (e: Exception) -> Unit) {
        onFailure(Exception("No mobile service injected"))
    }
    /**
     * Calls onFailure before returning null, so the caller learns of the failure during the call
     * and has no receiver to unregister.
     */
    override fun registerToSmsBroadcastReceiver(activity: Activity, onSuccess: (intent: Intent?) -> Unit, onFailure: () -> Unit): BroadcastReceiver? {
        onFailure()
        return null
    }

    /**
     * Declaring Nothing? narrows the interface's String? return, so this override can only yield
     * null.
     */
    override fun getSmsBroadcastIntentMessage(intent: Intent?): Nothing? = null

    override val marketPlaceUrl: String get() = ""
    override val marketPlaceDeeplink: String get() = OmnisMobileService.MARKET_PLACE_DEEPLINK
    override val marketPlaceUrlAppIdQueryParameter: String get() = ""
    override val marketPlacePackageName: String get() = ""

}
