/*
 * Holds an x/y float pair for a charger's position; the no-arg constructor and DEFAULT both give
 * (0, 0).
 */
package com.orange.omnis.universe.festival.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FestivalChargerPosition(
    @Json(name = "x") val x: Float,
    @Json(name = "y") val y: Float
) {

    constructor() : this(0f, 0f)

    companion object {

        val DEFAULT = FestivalChargerPosition(0f, 0f)

    }

}
