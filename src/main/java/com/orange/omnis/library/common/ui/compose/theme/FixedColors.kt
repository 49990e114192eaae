/*
 * Four opaque colour constants, internal to this module and not referenced by DarkColors.
 */
package com.orange.omnis.library.common.ui.compose.theme

import androidx.compose.ui.graphics.Color

internal object FixedColors {
    val AccentOrange = Color(0xFFF16E00)
    val Blue = Color(0xFF4DB4E5)
    val Green = Color(0xFF50BF8A)
    val Grey = Color(0xFFB9B9B9)
}
