/*
 * Base for location managers that keeps the Activity used for permission checks and shared
 * internal constants. Subclasses supply getCurrentLocation from LocationManager.
 */
package com.orange.omnis.service

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.orange.omnis.annotation.InternalApi

@InternalApi
abstract class AbstractLocationManager internal constructor(private val activity: Activity) : LocationManager {

    fun isLocationPermissionGranted(): Boolean {
            // Either fine or coarse location permission is enough. When neither is granted, a
            // warning is logged and false is returned.
            if (!(ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                timber.log.Timber.w("You must ensure location permission before using LocationManager")
                return false
            }
            return true
        }

    companion object {
        internal const val INTERVAL = 5000L
        internal const val UPDATES_COUNT = 2
    }
}
