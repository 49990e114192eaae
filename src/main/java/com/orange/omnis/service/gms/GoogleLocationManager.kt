/*
 * Fetches one current location through the fused location provider. getCurrentLocation runs three
 * stages in order: permission check, location settings check, then a location update request. Any
 * stage can end the chain with a LocationFailure. Update callbacks run on the main looper, and the
 * callback removes itself after its first report, so each call produces at most one success.
 */
package com.orange.omnis.service.gms

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.service.AbstractLocationManager
import com.orange.omnis.service.LocationFailure
import com.orange.omnis.service.LocationFailure.NOT_AVAILABLE
import com.orange.omnis.service.LocationFailure.NO_PERMISSION
import com.orange.omnis.service.LocationFailure.NO_RESULT
import com.orange.omnis.service.LocationFailure.UNKNOWN
import timber.log.Timber
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

@InternalApi
class GoogleLocationManager(activity: Activity) : AbstractLocationManager(activity) {

    /**
     * Both clients are created from the activity passed to the constructor.
     */
    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(activity)

    /**
     * Maps the settings outcome onto callbacks. A failed task gives UNKNOWN, missing settings
     * states give UNKNOWN, unusable location gives NOT_AVAILABLE, and only usable location
     * proceeds.
     */
    private fun checkLocationSettings(onAvailable: () -> Unit, onFailure: (LocationFailure) -> Unit) {
        // No location requests are added to the builder, so the check runs against an empty
        // settings request.
        val settingsRequest = LocationSettingsRequest.Builder().build()

        settingsClient
            .checkLocationSettings(settingsRequest)
            .addOnFailureListener {
                Timber.d("checkLocationSettings fails: $it")
                onFailure(UNKNOWN)
            }.addOnSuccessListener {
                Timber.d("checkLocationSettings status: ${it.locationSettingsStates?.isLocationUsable}")
                when (it.locationSettingsStates?.isLocationUsable) {
                    null -> onFailure(UNKNOWN)
                    false -> onFailure(NOT_AVAILABLE)
                    true -> onAvailable()
                }
            }
    }

    private fun locationRequest(onLocationFound: (Location) -> Unit, onFailure: (LocationFailure) -> Unit) {
        // Requests at most UPDATES_COUNT updates, with 5000 ms as both the fastest interval and
        // the maximum batching wait, at balanced power accuracy.
        val locationRequest = LocationRequest.create().apply {
            setNumUpdates(UPDATES_COUNT)
            setInterval(INTERVAL)
            setFastestInterval(5000L)
            setMaxWaitTime(5000L)
            setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        }

        // Suppresses the lint permission warning. This path is reached only after
        // isLocationPermissionGranted passes in getCurrentLocation.
        @SuppressLint("MissingPermission")
        fusedLocationClient.requestLocationUpdates(locationRequest, object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                Timber.d("onLocationAvailability: $locationAvailability")
                // Reports NOT_AVAILABLE and hands this same callback to fusedLocationClient.removeLocationUpdates, the
                // same step onLocationResult takes after it reports.
                if (!locationAvailability.isLocationAvailable) {
                    onFailure(NOT_AVAILABLE)
                    fusedLocationClient.removeLocationUpdates(this)
                }
            }

            override fun onLocationResult(locationResult: LocationResult) {
                Timber.d("onLocationResult1: $locationResult")
                val location = locationResult.locations
                if (location.isNotEmpty()) {
                    // The result's locations are ordered oldest first, so last() is the most
                    // recent fix.
                    onLocationFound(location.last())
                } else {
                    onFailure(NO_RESULT)
                }
                // Removing updates after the first result, whether success or NO_RESULT, makes the
                // request one-shot even if more updates were allowed.
                fusedLocationClient.removeLocationUpdates(this)
            }
        }, Looper.getMainLooper())
    }

    /**
     * Without permission, settings are never checked and NO_PERMISSION is reported synchronously.
     * Otherwise results arrive later through the task and location callbacks.
     */
    override fun getCurrentLocation(onSuccess: (Location) -> Unit, onFailure: (LocationFailure) -> Unit) {
        if (isLocationPermissionGranted()) {
            checkLocationSettings(
                onAvailable = { locationRequest(onSuccess, onFailure) },
                onFailure = { failure -> onFailure(failure) }
            )
        } else {
            onFailure(NO_PERMISSION)
        }
    }

}
