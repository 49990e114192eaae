/*
 * Registers the mobile-services backend as a singleton and also registers the libraries handler.
 * The backend is Google services if available, else Huawei services, else a fallback that uses
 * neither.
 */
package com.orange.omnis.service

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import android.content.Context
import com.huawei.hms.api.HuaweiApiAvailability
import com.orange.omnis.service.gms.GoogleMobileServiceImpl
import com.orange.omnis.service.hms.HuaweiMobileServiceImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val coreServicesModule = Kodein.Module("coreServicesModule") {

    bind<OmnisMobileService>() with singleton {
        val applicationContext: Context by kodein.instance()
        // Order matters: a device that reports both services gets the Google implementation.
        // Detection runs once, on the first retrieval of the singleton.
        when {
            isGmsAvailable(applicationContext) -> GoogleMobileServiceImpl()
            isHmsAvailable(applicationContext) -> HuaweiMobileServiceImpl(instance<Context>())
            else -> NoMobileServiceImpl()
        }
    }
    bind<CoreServicesLibrariesHandler>() with singleton { CoreServicesLibrariesHandler() }
}

/**
 * Both checks treat any result other than SUCCESS, such as an outdated or disabled service, as
 * unavailable.
 */
fun isGmsAvailable(context: Context): Boolean {
    val apiAvailability = GoogleApiAvailability.getInstance()
    val result = apiAvailability.isGooglePlayServicesAvailable(context)
    return result == ConnectionResult.SUCCESS
}

fun isHmsAvailable(context: Context): Boolean {
    val apiAvailability = HuaweiApiAvailability.getInstance()
    val result = apiAvailability.isHuaweiMobileServicesAvailable(context)
    return result == com.huawei.hms.api.ConnectionResult.SUCCESS
}
