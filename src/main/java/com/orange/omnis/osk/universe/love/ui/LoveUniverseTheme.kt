/*
 * Defines the love universe's custom colour palettes for light and dark mode, and a theme wrapper
 * that hands the chosen palette to composables through LocalLoveCustomColorsPalette. Content reads
 * the palette from that local, while CommonTheme and MaterialTheme supply the shared styling
 * around it.
 */
package com.orange.omnis.osk.universe.love.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.orange.omnis.library.common.ui.compose.CommonTheme
import com.orange.omnis.library.common.ui.compose.black12
import com.orange.omnis.library.common.ui.compose.doveGray
import com.orange.omnis.library.common.ui.compose.surfaceColor
import com.orange.omnis.library.common.ui.compose.white12
import com.orange.omnis.library.common.ui.compose.white60

/**
 * Composables outside LoveUniverseTheme get a default-constructed LoveCustomColorsPalette. As a
 * static local, changing the provided value recomposes the whole provided subtree rather than only
 * its readers.
 */
val LocalLoveCustomColorsPalette = staticCompositionLocalOf {
    LoveCustomColorsPalette()
}

val LightLoveCustomColorsPalette = LoveCustomColorsPalette(
    oandGraphite70 = doveGray,
    oandPrimary80 = Color.Black,
    oandPrimary700 = Color.Black,
    oandWhite = Color.White,
    oandSurface = Color.White,
    oandWhite8 = black12,
    oandOnSurface = Color.Black,
    oandOnSurfaceVariant = Color.Black,
)

/**
 * Mirrors the light palette with black and white swapped, so oandWhite is black here. The names
 * describe colour roles, not literal colours.
 */
val DarkLoveCustomColorsPalette = LoveCustomColorsPalette(
    oandGraphite70 = white60,
    oandPrimary80 = Color.White,
    oandPrimary700 = Color.White,
    oandWhite = Color.Black,
    oandSurface = surfaceColor,
    oandWhite8 = white12,
    oandOnSurface = Color.White,
    oandOnSurfaceVariant = Color.White,
)

@Composable
fun LoveUniverseTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    val loveCustomColorsPalette =
        if (isDarkTheme) DarkLoveCustomColorsPalette else LightLoveCustomColorsPalette
    CompositionLocalProvider(
        LocalLoveCustomColorsPalette provides loveCustomColorsPalette
    ) {
        // MaterialTheme is called with no arguments, so it keeps the colour scheme, typography and
        // shapes set by the enclosing CommonTheme.
        CommonTheme(content = {
            MaterialTheme(
                content = content,
            )
        })
    }
}
