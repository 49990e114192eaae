// Stand-in for Huawei Location Kit: answers from the device's own android.location.LocationManager
// (its enabled state and last known locations) instead of HMS Core.
package com.huawei.hms.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.huawei.hmf.tasks.Task

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity) = FusedLocationProviderClient(activity)

    @JvmStatic
    fun getSettingsClient(activity: Activity) = SettingsClient(activity)
}

class LocationRequest {
    var numUpdates: Int = Int.MAX_VALUE
    var interval: Long = 3600000L
    var fastestInterval: Long = 600000L
    var maxWaitTime: Long = 0L
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
        const val PRIORITY_LOW_POWER = 104
        const val PRIORITY_NO_POWER = 105

        @JvmStatic
        fun create() = LocationRequest()
    }
}

class LocationSettingsRequest private constructor() {
    class Builder {
        /**
         * The request is dropped here, so the built settings request carries none; the Location
         * Kit builder keeps each one for the settings check.
         */
        fun addLocationRequest(request: LocationRequest) = this
        fun build() = LocationSettingsRequest()
    }
}

class LocationSettingsStates(val isLocationUsable: Boolean, val isLocationPresent: Boolean)

class LocationSettingsResponse(val locationSettingsStates: LocationSettingsStates?)

class SettingsClient internal constructor(private val context: Context) {
    /**
     * Always succeeds with the provider states, even when no provider is enabled, where Location
     * Kit fails the task with a ResolvableApiException when the settings are not met.
     */
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val enabled = manager?.let { it.isProviderEnabled(LocationManager.GPS_PROVIDER) || it.isProviderEnabled(LocationManager.NETWORK_PROVIDER) } ?: false
        return Task.forResult(LocationSettingsResponse(LocationSettingsStates(enabled, manager != null)))
    }
}

class LocationAvailability(val isLocationAvailable: Boolean) {
    override fun toString() = "LocationAvailability(isLocationAvailable=$isLocationAvailable)"
}

class LocationResult(val locations: List<Location>) {
    val lastLocation: Location?
        get() = locations.lastOrNull()

    override fun toString() = "LocationResult(locations=$locations)"
}

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
    open fun onLocationAvailability(locationAvailability: LocationAvailability) {}
}

class FusedLocationProviderClient internal constructor(private val context: Context) {

    private val callbacks = mutableSetOf<LocationCallback>()

    /**
     * Posts, on [looper], the availability and then the last known locations of the device's
     * providers; no location means unavailable.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void> {
        // The request is ignored: the callback gets one post of the last known fixes, not the
        // repeated updates at the request's interval that Location Kit sends until
        // removeLocationUpdates.
        callbacks += callback
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val locations = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .mapNotNull { provider -> runCatching { manager?.getLastKnownLocation(provider) }.getOrNull() }
        Handler(looper).post {
            if (callback !in callbacks) return@post
            callback.onLocationAvailability(LocationAvailability(locations.isNotEmpty()))
            if (locations.isNotEmpty() && callback in callbacks) callback.onLocationResult(LocationResult(locations))
        }
        return Task.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        callbacks -= callback
        return Task.forResult(null)
    }
}
