package com.orange.omnis.universe.festival.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * universe is nullable, so, like error in FestivalCharger, it is not a required key.
 */
@JsonClass(generateAdapter = true)
data class FestivalData(
    @Json(name = "universe") val universe: FestivalUniverse?
)
