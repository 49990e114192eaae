/*
 * Holds the top-level charger-list response. Both fields default to null, but the no-arg
 * constructor gives an empty chargers list instead.
 */
package com.orange.omnis.universe.festival.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FestivalChargersResponse(
    @Json(name = "updated") val updated: String? = null,
    @Json(name = "chargers") val chargers: List<FestivalCharger>? = null
) {

    constructor() : this(null, emptyList())

}
