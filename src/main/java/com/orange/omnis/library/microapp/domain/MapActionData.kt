/*
 * Models map actions as a closed set: showing a location, with an optional fallback URL, or
 * requesting a location push.
 */
package com.orange.omnis.library.microapp.domain

sealed class MapActionData {
    data class ShowLocationAction(val showLocation: ShowLocation) : MapActionData()
    data class RequestLocationPushAction(val requestLocationPush: RequestLocationPush) : MapActionData()

    data class ShowLocation(
        val location: Location,
        val fallbackUrl: String? = null
    )

    /**
     * Has no fields and is not a data class, so two instances are equal only if they are the same
     * object.
     */
    class RequestLocationPush
}
