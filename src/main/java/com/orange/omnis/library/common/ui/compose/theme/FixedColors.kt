package com.orange.omnis.library.common.ui.compose.theme

import a1.r0_2

/**
 * DarkColors uses none of these, and AccentOrange differs from both brand oranges.
 */
internal object FixedColors {
    val AccentOrange = r0_2.d(0xFFF16E00)
    val Blue = r0_2.d(0xFF4DB4E5)
    val Green = r0_2.d(0xFF50BF8A)
    val Grey = r0_2.d(0xFFB9B9B9)
}
