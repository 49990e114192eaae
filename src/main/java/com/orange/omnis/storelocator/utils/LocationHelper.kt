/*
 * Offers two location utilities: the straight-line distance in whole meters between two map
 * coordinates, and a check of whether location is switched on in the device settings.
 */
package com.orange.omnis.storelocator.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager

import com.google.android.gms.maps.model.LatLng

import androidx.core.location.LocationManagerCompat

object LocationHelper {
    fun distanceBetween(latLng1: LatLng, latLng2: LatLng): Int {
        val loc1 = Location("gps").apply {
            latitude = latLng1.latitude
            longitude = latLng1.longitude
        }

        val loc2 = Location("gps").apply {
            latitude = latLng2.latitude
            longitude = latLng2.longitude
        }

        // distanceTo returns a Float in meters, and toInt truncates, so 999.9 m becomes 999.
        return loc1.distanceTo(loc2).toInt()
    }

    fun isLocationEnabled(context: Context) =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}
