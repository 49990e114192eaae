/*
 * Chooses one of two custom color palettes from the dark-mode flag and exposes it to composables
 * through a CompositionLocal, then renders content inside CommonTheme and MaterialTheme.
 * Composables read the active palette through LocalOskCareWidgetThemeCustomColorsPalette.current.
 */
package com.orange.omnis.library.osk.carewidget.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import com.orange.omnis.library.common.ui.compose.CommonTheme

val doveGray = Color(0xFF6C6C6C)
val white60 = Color(0x99FFFFFF)
val black12 = Color(0x1E000000)
val black60 = Color(0x99000000)
val white12 = Color(0x1EFFFFFF)

/**
 * The default factory builds a palette with three Unspecified colors, so reads made outside an
 * enclosing OskCareWidgetTheme get those instead of real colors.
 */
val LocalOskCareWidgetThemeCustomColorsPalette = compositionLocalOf { OskCareWidgetCustomColorsPalette() }

/**
 * Light mode pairs white text with a black gradient and background; dark mode swaps both, and each
 * keeps Transparent.
 */
val LightOskCareWidgetThemeCustomColorsPalette = OskCareWidgetCustomColorsPalette(defaultText = Color.White, gradient = Color.Black, opacityBackground = Color.Black)
val DarkOskCareWidgetThemeCustomColorsPalette = OskCareWidgetCustomColorsPalette(defaultText = Color.Black, gradient = Color.White, opacityBackground = Color.White)


@Composable
fun OskCareWidgetTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colorPalette = if (darkTheme) {
        DarkOskCareWidgetThemeCustomColorsPalette
    } else {
        LightOskCareWidgetThemeCustomColorsPalette
    }

    // The provider sits outermost, so the palette is visible to CommonTheme, MaterialTheme and
    // content alike.
    CompositionLocalProvider(
        LocalOskCareWidgetThemeCustomColorsPalette provides colorPalette
    ) {
        CommonTheme {
            MaterialTheme(content = content)
        }
    }
}
