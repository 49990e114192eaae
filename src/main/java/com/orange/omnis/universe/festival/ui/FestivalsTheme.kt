/*
 * Chooses a light or dark festival palette and hands it to composed content through a composition
 * local, then wraps that content in the shared CommonTheme and MaterialTheme. Screens read the
 * active palette through LocalFestivalsCustomColorsPalette.current.
 */
package com.orange.omnis.universe.festival.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import com.orange.omnis.library.common.ui.compose.CommonTheme
import com.orange.omnis.library.common.ui.compose.black12
import com.orange.omnis.library.common.ui.compose.black60
import com.orange.omnis.library.common.ui.compose.codGray
import com.orange.omnis.library.common.ui.compose.doveGray
import com.orange.omnis.library.common.ui.compose.mercury
import com.orange.omnis.library.common.ui.compose.mineShaft
import com.orange.omnis.library.common.ui.compose.surfaceColor
import com.orange.omnis.library.common.ui.compose.white12
import com.orange.omnis.library.common.ui.compose.white60

/**
 * The default factory runs only when no provider is present, so content read outside
 * FestivalsTheme gets the mostly Color.Unspecified palette. Because compositionLocalOf tracks
 * reads, providing a different palette recomposes only the places that read it.
 */
internal val LocalFestivalsCustomColorsPalette = compositionLocalOf { FestivalsCustomColorsPalette() }

/**
 * Roles not listed keep their data class defaults, so orangeText, selectedTab and
 * progressIndicator stay orangeColor in this palette.
 */
internal val LightFestivalsCustomColorsPalette = FestivalsCustomColorsPalette(
    messageColor = doveGray,
    inverseMessageColor = white60,
    dashboardRedirectButtonColor = Color.Black,
    defaultText = Color.Black,
    defaultInverseText = Color.White,
    surface = Color.White,
    dividerColor = black12,
    graphInstanceMonth = black60,
    extraBackground = mercury,
    defaultContainerCardBackgroundColor = Color.Black,
    showersBackground = Color.White,
    showersCardBackground = Color.White
)

/**
 * Most roles swap with the light set, for example messageColor and inverseMessageColor trade
 * doveGray and white60.
 */
internal val DarkFestivalsCustomColorsPalette = FestivalsCustomColorsPalette(
    messageColor = white60,
    inverseMessageColor = doveGray,
    dashboardRedirectButtonColor = Color.White,
    defaultText = Color.White,
    defaultInverseText = Color.Black,
    surface = surfaceColor,
    dividerColor = white12,
    graphInstanceMonth = white60,
    extraBackground = mineShaft,
    defaultContainerCardBackgroundColor = Color.White,
    showersBackground = Color.Black,
    showersCardBackground = codGray
)

/**
 * darkTheme follows the system setting unless the caller passes a value, which forces one palette
 * whatever the device mode is.
 */
@Composable
internal fun FestivalsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // The palette is provided outermost, so content nested at any depth inside both themes sees
    // the chosen set.
    CompositionLocalProvider(
        LocalFestivalsCustomColorsPalette provides if (darkTheme) DarkFestivalsCustomColorsPalette else LightFestivalsCustomColorsPalette
    ) {
        CommonTheme {
            // With only content passed, MaterialTheme's default arguments reuse the current color
            // scheme, typography and shapes, so whatever CommonTheme provides stays in effect.
            MaterialTheme(content = content)
        }
    }
}
