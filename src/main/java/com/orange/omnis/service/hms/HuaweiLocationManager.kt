/*
 * Gets a single current location through Huawei Mobile Services. getCurrentLocation first checks
 * the location permission, then the device location settings, and only then requests updates. Each
 * stage reports a LocationFailure through the same onFailure callback. The location callback
 * unregisters itself through fusedLocationClient after the first result or the first "unavailable"
 * report.
 */
package com.orange.omnis.service.hms

import android.app.Activity
import android.location.Location
import android.os.Looper
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.service.AbstractLocationManager
import com.orange.omnis.service.LocationFailure
import logging.AppLog

@InternalApi
internal class HuaweiLocationManager(activity: Activity) : AbstractLocationManager(activity) {
    /**
     * This client both starts updates and removes them from inside the callback.
     */
    internal val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
    private val settingsClient = LocationServices.getSettingsClient(activity)

    /**
     * A failed settings task gives UNKNOWN. A successful task is mapped by the usability flag.
     */
    private fun checkLocationSettings(onAvailable: () -> Unit, onFailure: (LocationFailure) -> Unit) {
        val builder = LocationSettingsRequest.Builder().build()
        settingsClient.checkLocationSettings(builder)
            .addOnFailureListener { e ->
                AppLog.log("checkLocationSettings fails: $e")
                onFailure(LocationFailure.UNKNOWN)
            }
            .addOnSuccessListener { response ->
                val isAvailable = response.locationSettingsStates?.isLocationUsable
                AppLog.log("checkLocationSettings status: $isAvailable")

                // A null usability flag maps to UNKNOWN and false maps to NOT_AVAILABLE. Only true
                // proceeds, and return@addOnSuccessListener skips the trailing onFailure.
                when (isAvailable) {
                    null -> LocationFailure.UNKNOWN
                    false -> LocationFailure.NOT_AVAILABLE
                    true -> {
                        onAvailable()
                        return@addOnSuccessListener
                    }
                }.let { onFailure(it) }
            }
    }

    private fun locationRequest(onLocationFound: (Location) -> Unit, onFailure: (LocationFailure) -> Unit) {
        // The intervals and max wait time are in milliseconds, so 5000L is 5 seconds. numUpdates
        // caps how many deliveries the request makes.
        val locationRequest = LocationRequest.create().apply {
            this.numUpdates = UPDATES_COUNT
            this.interval = INTERVAL
            this.fastestInterval = 5000L
            this.maxWaitTime = 5000L
            // Balanced power accuracy trades precision for battery use.
            this.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }

        val locationCallback = object : LocationCallback() {
            // Only an "unavailable" report ends the request with NOT_AVAILABLE. Available reports
            // are only logged.
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                AppLog.log("onLocationAvailability: $locationAvailability")
                if (locationAvailability.isLocationAvailable.not()) {
                    onFailure(LocationFailure.NOT_AVAILABLE)
                    fusedLocationClient.removeLocationUpdates(this)
                }
            }

            override fun onLocationResult(locationResult: LocationResult) {
                AppLog.log("onLocationResult: $locationResult")
                // The last location in the batch is used. An empty batch gives NO_RESULT.
                locationResult.locations
                    .takeIf { it.isNotEmpty() }
                    ?.last()
                    ?.let(onLocationFound) ?: onFailure(LocationFailure.NO_RESULT)
                // Updates are removed after any result, found or not.
                fusedLocationClient.removeLocationUpdates(this)
            }
        }
        // Callbacks run on the main thread through the main looper.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    override fun getCurrentLocation(
        onSuccess: (Location) -> Unit,
        onFailure: (LocationFailure) -> Unit
    ) {
        // Without permission, the settings check and the request are skipped and NO_PERMISSION is
        // reported.
        if (isLocationPermissionGranted()) {
            checkLocationSettings(onAvailable = {
                locationRequest(onSuccess, onFailure)
            }) {
                onFailure(it)
            }
        } else {
            onFailure(LocationFailure.NO_PERMISSION)
        }
    }
}
