/*
 * Holds one charger entry decoded from JSON by its generated Moshi adapter: an availability
 * string, several remote-config texts, a position and an optional error text.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FestivalCharger(
    @Json(name = "available") val available: String,
    @Json(name = "availableLabel") val availableLabel: RemoteConfigText,
    @Json(name = "capacity") val capacity: RemoteConfigText,
    @Json(name = "name") val name: RemoteConfigText,
    @Json(name = "position") val position: FestivalChargerPosition,
    @Json(name = "error") val error: RemoteConfigText?
) {

    /**
     * The no-arg constructor fills every field with a blank or default value and leaves error
     * null, so an instance can exist without JSON.
     */
    constructor() : this(
        "",
        RemoteConfigText.DEFAULT,
        RemoteConfigText.DEFAULT,
        RemoteConfigText.DEFAULT,
        FestivalChargerPosition.DEFAULT,
        null
    )

}
