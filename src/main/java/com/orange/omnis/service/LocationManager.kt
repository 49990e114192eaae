package com.orange.omnis.service

import android.location.Location

/**
 * Results arrive through callbacks, not a return value. A failure carries a LocationFailure
 * reason.
 */
interface LocationManager {

    /**
     * Returns the current location of the user
     *
     * @param onSuccess function called when a location has been found
     * @param onFailure function called when an error occurs
     */
    fun getCurrentLocation(onSuccess: (Location) -> Unit, onFailure: (LocationFailure) -> Unit)
}
