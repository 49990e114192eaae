/*
 * Gauge color constants that FixedColorsPalette uses as defaults for its four 300-shade fields.
 */
package com.orange.omnis.library.common.ui.compose.theme

import androidx.compose.ui.graphics.Color

internal object GaugeColors {
    val CreditBlue = Color(0xFF4BB4E6)
    val CallGreen = Color(0xFF50BE87)
    val MessagePink = Color(0xFFFFB4E6)
    val DataPurple = Color(0xFFA885D8)
}
