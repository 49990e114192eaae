package com.orange.omnis.service

/**
 * Reasons passed to onFailure of LocationManager.getCurrentLocation.
 */
enum class LocationFailure {
    /**
     * Failure occurred because no permission on the device has been granted
     */
    NO_PERMISSION,
    /**
     * Failure because the provider is not available
     */
    NOT_AVAILABLE,
    /**
     * Failure because of unable to retrieve a location
     */
    NO_RESULT,
    /**
     * Failure unknown
     */
    UNKNOWN
}
