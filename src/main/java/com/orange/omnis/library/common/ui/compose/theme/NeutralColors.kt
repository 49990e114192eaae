/*
 * Neutral color constants referenced by LightColors and FixedColorsPalette, so editing one value
 * changes every role that points at it.
 */
package com.orange.omnis.library.common.ui.compose.theme

import androidx.compose.ui.graphics.Color

internal object NeutralColors {
    val White = Color(0xFFFFFFFF)
    val Black = Color(0xFF000000)
    val DoveGray = Color(0xFF686868)
    val Gallery = Color(0xFFEDEDED)
    val MidGrey = Color(0xFFBDBDBD)
    val Silver = Color(0xFFCDCDCD)
}
