/*
 * Supplies one of two custom color palettes to composables through a composition local, then wraps
 * the content in the shared CommonTheme and a MaterialTheme. The palette is picked from darkTheme,
 * which defaults to the system dark-mode setting. Descendants read the palette through
 * PrimaStarterPackThemeCustomColorsPalette.current. Code read outside PrimaStarterPackTheme gets
 * the default-constructed palette from the local's factory.
 */
package com.orange.omnis.primastarterpack.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import com.orange.omnis.library.common.ui.compose.CommonTheme
import com.orange.omnis.library.common.ui.compose.black12
import com.orange.omnis.library.common.ui.compose.black38
import com.orange.omnis.library.common.ui.compose.black60
import com.orange.omnis.library.common.ui.compose.doveGray
import com.orange.omnis.library.common.ui.compose.mercury
import com.orange.omnis.library.common.ui.compose.white10
import com.orange.omnis.library.common.ui.compose.white12
import com.orange.omnis.library.common.ui.compose.white38
import com.orange.omnis.library.common.ui.compose.white60
import androidx.compose.foundation.isSystemInDarkTheme

/**
 * With compositionLocalOf, providing a different palette recomposes only the composables that read
 * it.
 */
val PrimaStarterPackThemeCustomColorsPalette =
    compositionLocalOf { PrimaStarterPackCustomColorsPalette() }

/**
 * Light-mode values, used when darkTheme is false.
 */
val LightPrimaStarterPackThemeCustomColorsPalette = PrimaStarterPackCustomColorsPalette(
    separatorColor = mercury,
    buttonBorderColor = Color.White,
    textFieldColorBackground = Color.White,
    primaryButtonDefaultIconTint = black60,
    primaryButtonDisabledText = black12,
    primaryButtonDisabledIconColorOverlay = black38,
    centerHeroesStartIconColor = doveGray
)
/**
 * Dark-mode counterparts of the light palette, with white and black swapped for borders and text
 * field backgrounds.
 */
val DarkPrimaStarterPackThemeCustomColorsPalette = PrimaStarterPackCustomColorsPalette(
    separatorColor = white10,
    buttonBorderColor = Color.Black,
    textFieldColorBackground = Color.Black,
    primaryButtonDefaultIconTint = white60,
    primaryButtonDisabledText = white12,
    primaryButtonDisabledIconColorOverlay = white38,
    centerHeroesStartIconColor = white60
)

@Composable
fun PrimaStarterPackTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // A when over a Boolean covers both cases, so no else branch is needed.
    val colors = when (darkTheme) {
        true -> DarkPrimaStarterPackThemeCustomColorsPalette
        false -> LightPrimaStarterPackThemeCustomColorsPalette
    }

    // The provider sits outside CommonTheme and MaterialTheme, so content inside both themes still
    // sees the chosen palette.
    CompositionLocalProvider(
        PrimaStarterPackThemeCustomColorsPalette provides colors
    ) {
        CommonTheme {
            MaterialTheme(
                content = content
            )
        }
    }
}
