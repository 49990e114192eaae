package com.orange.omnis.service

import android.location.Location

/**
 * A Location at the given coordinates, as the map services report marker and cluster positions.
 */
fun createLocation(latitude: Double, longitude: Double): Location =
    Location("omnis").apply {
        this.latitude = latitude
        this.longitude = longitude
    }
