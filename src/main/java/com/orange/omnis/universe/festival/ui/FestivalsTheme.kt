package com.orange.omnis.universe.festival.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import com.orange.omnis.library.common.ui.compose.CommonTheme
import com.orange.omnis.library.common.ui.compose.getBlack12
import com.orange.omnis.library.common.ui.compose.getBlack60
import com.orange.omnis.library.common.ui.compose.getCodGray
import com.orange.omnis.library.common.ui.compose.getDoveGray
import com.orange.omnis.library.common.ui.compose.getMercury
import com.orange.omnis.library.common.ui.compose.getMineShaft
import com.orange.omnis.library.common.ui.compose.getSurfaceColor
import com.orange.omnis.library.common.ui.compose.getWhite12
import com.orange.omnis.library.common.ui.compose.getWhite60

/**
 * The fallback has the theme-dependent fields Unspecified, so reading them outside FestivalsTheme
 * gives no real colour. compositionLocalOf tracks reads, so only readers recompose when the
 * palette switches.
 */
internal val LocalFestivalsCustomColorsPalette = compositionLocalOf { FestivalsCustomColorsPalette() }

/**
 * The light and dark palettes set the same fields. A field added here without a dark counterpart
 * falls back to the default in dark mode.
 */
internal val LightFestivalsCustomColorsPalette = FestivalsCustomColorsPalette(
    messageColor = getDoveGray(),
    inverseMessageColor = getWhite60(),
    dashboardRedirectButtonColor = Color.Black,
    defaultText = Color.Black,
    defaultInverseText = Color.White,
    surface = Color.White,
    dividerColor = getBlack12(),
    graphInstanceMonth = getBlack60(),
    extraBackground = getMercury(),
    defaultContainerCardBackgroundColor = Color.Black,
    showersBackground = Color.White,
    showersCardBackground = Color.White
)

internal val DarkFestivalsCustomColorsPalette = FestivalsCustomColorsPalette(
    messageColor = getWhite60(),
    inverseMessageColor = getDoveGray(),
    dashboardRedirectButtonColor = Color.White,
    defaultText = Color.White,
    defaultInverseText = Color.Black,
    surface = getSurfaceColor(),
    dividerColor = getWhite12(),
    graphInstanceMonth = getWhite60(),
    extraBackground = getMineShaft(),
    defaultContainerCardBackgroundColor = Color.White,
    showersBackground = Color.Black,
    showersCardBackground = getCodGray()
)

/**
 * darkTheme defaults to the system setting. Pass it explicitly to force a palette, for example in
 * previews.
 */
@Composable
internal fun FestivalsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // The palette is provided outside CommonTheme so it is visible to everything in content.
    CompositionLocalProvider(
        LocalFestivalsCustomColorsPalette provides if (darkTheme) DarkFestivalsCustomColorsPalette else LightFestivalsCustomColorsPalette
    ) {
        CommonTheme {
            // MaterialTheme's default arguments read the enclosing theme values, so whatever
            // CommonTheme provides stays in effect.
            MaterialTheme(content = content)
        }
    }
}
