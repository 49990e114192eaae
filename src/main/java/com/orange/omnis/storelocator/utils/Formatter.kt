/*
 * Turns a distance in meters into display text: exact meters below 1000, kilometers at or above
 * it. The whole-kilometer variants round up and report any value under 1000 as 1 km.
 */
package com.orange.omnis.storelocator.utils

import kotlin.math.ceil

object Formatter {

    fun distanceAsStringWithUnit(value: Int): String {
        return if (value >= 1000) {
            val kiloTranslation = value * 0.001

            // 1500 gives 1.5, so "1.5 km"; 2000 gives 2.0 with remainder 0, so "2 km".
            val format = if (kiloTranslation % 1 == 0.0) {
                "%.0f"
            } else {
                "%.1f"
            }

            String.format(format, kiloTranslation) + " km"
        } else "$value m"
    }

    fun distanceInKm(value: Int) =
        if (value >= 1000) {
            ceil(value * 0.001).toInt()
        } else {
            1
        }

    fun distanceInKmAsStringWithUnit(value: Int): String {
        return if (value >= 1000) {
            "${ceil(value * 0.001).toInt()} km"
        } else {
            "1 km"
        }
    }
}
