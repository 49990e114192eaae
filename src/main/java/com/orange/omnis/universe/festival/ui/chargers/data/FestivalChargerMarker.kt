package com.orange.omnis.universe.festival.ui.chargers.data

import com.orange.omnis.universe.festival.data.FestivalCharger

/**
 *  Marker of a festival charger on the map, positioned at x/y with two text lines.
 */
data class FestivalChargerMarker(
    val x: Float,
    val y: Float,
    val textLine1: String,
    val textLine2: String,
    val drawableRes: Int,
    val payload: FestivalCharger
)
