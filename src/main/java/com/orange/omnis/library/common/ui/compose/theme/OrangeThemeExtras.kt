/*
 * Composable getters that return the palettes provided by OrangeTheme, or the locals' defaults
 * when read outside it.
 */
package com.orange.omnis.library.common.ui.compose.theme

import androidx.compose.runtime.Composable

object OrangeThemeExtras {
    val colors: CustomColorsPalette
        @Composable
        get() = LocalCustomColorsPalette.current

    val fixedColors: FixedColorsPalette
        @Composable
        get() = LocalFixedColors.current
}
