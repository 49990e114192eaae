@file:JvmName("RemoteConfigBackgroundKt")

package com.orange.omnis.library.common.utils.data.firebase

import android.graphics.Color

/**
 * Moves the last two hex digits to the front before parsing; returns 0 if the result is no valid color.
 */
fun parseGradientStopColor(gradientStopColor: String): Int =
    gradientStopColor.substringAfter(delimiter = "#")
        .let { "#" + it.takeLast(2) + it.dropLast(2) }
        .let {
            // The trailing pair becomes alpha, e.g. "#11223344" is parsed as "#44112233". Input
            // without '#' is used whole.
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                // Only a parse failure maps to transparent.
                Color.TRANSPARENT
            }
        }
