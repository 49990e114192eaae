/*
 * Brand and error colours held as ARGB constants, visible only inside this module.
 */
package com.orange.omnis.library.common.ui.compose.theme

import androidx.compose.ui.graphics.Color

internal object BrandColors {
    val OrangeBlaze = Color(0xFFF15E00)
    val OrangeFlash = Color(0xFFFF7A01)

    val ErrorRed = Color(0xFFB00020)
    val DarkErrorRed = Color(0xFFCF6679)
    /**
     * An alpha of 0x33 is about 20% opacity, unlike the opaque entries.
     */
    val ErrorSurface = Color(0x33CD3C14)

    val Alabaster = Color(0xFFF8F8F8)
}
