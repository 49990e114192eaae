/*
 * Opaque greys used by DarkColors for containers, secondary content and outline variants.
 */
package com.orange.omnis.library.common.ui.compose.theme

import androidx.compose.ui.graphics.Color

internal object DarkThemeColors {
    val Emperor = Color(0xFF555555)
    val Nobel = Color(0xFFB5B5B5)
    val Tundora = Color(0xFF414141)
}
