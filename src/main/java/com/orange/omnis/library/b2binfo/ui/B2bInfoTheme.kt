/*
 * Defines the b2b info palette and a theme composable that chooses light or dark colors from a
 * flag, which defaults to the system setting. The chosen Material scheme drives MaterialTheme, and
 * the matching custom palette goes through a composition local so content can read colors the
 * Material scheme has no slot for.
 */
package com.orange.omnis.library.b2binfo.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val surfaceColor = Color(0xFF121212)
val orangeColor = Color(0xFFF16E00)
val doveGray = Color(0xFF6C6C6C)
/**
 * The 0x99 alpha is 153 of 255, about 60% opacity, which matches the name.
 */
val white60 = Color(0x99FFFFFF)
val iron = Color(0xFFE9E9EA)
val shark = Color(0xFF2C2C2E)

private val LightColors = lightColorScheme(
    primary = Color.White,
    onPrimary = Color.Black,
    secondary = orangeColor,
    onSecondary = Color.White,
    background = Color.White,
    onBackground = Color.Black,
    surface = Color.White,
    onSurface = Color.Black
)

private val DarkColors = darkColorScheme(
    primary = surfaceColor,
    onPrimary = Color.White,
    secondary = orangeColor,
    onSecondary = Color.White,
    background = surfaceColor,
    onBackground = Color.White,
    surface = surfaceColor,
    onSurface = Color.White
)

/**
 * Outside B2bInfoTheme this falls back to a default palette whose first three colors are
 * Unspecified. As a static local, replacing the value recomposes the whole subtree rather than
 * only its readers.
 */
val LocalB2bCustomColorsPalette = staticCompositionLocalOf {
    CustomColorsPalette()
}

val LightCustomColorsPalette = CustomColorsPalette(
    messageColor = doveGray,
    dashboardRedirectButtonColor = Color.Black,
    doNotAskAgainSwitchBackgroundColor = iron
)

val DarkCustomColorsPalette = CustomColorsPalette(
    messageColor = white60,
    dashboardRedirectButtonColor = Color.White,
    doNotAskAgainSwitchBackgroundColor = shark
)

@Composable
fun B2bInfoTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Both choices rest on the same flag, so the Material scheme and the custom palette always
    // switch together.
    val colors = if (darkTheme) {
        DarkColors
    } else {
        LightColors
    }

    val customColorsPalette = if (darkTheme) {
        DarkCustomColorsPalette
    } else {
        LightCustomColorsPalette
    }

    // The provider wraps MaterialTheme so content sees both the custom palette and the Material
    // color scheme.
    CompositionLocalProvider(LocalB2bCustomColorsPalette provides customColorsPalette) {
        MaterialTheme(
            colorScheme = colors,
            content = content
        )
    }
}
