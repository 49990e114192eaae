/*
 * Picks a light or dark color palette for the consumption history balance details screen and gives
 * it to composable content through a composition local. The theme composable provides the palette,
 * then wraps content in CommonTheme and MaterialTheme. Code outside this theme gets a
 * default-built palette instead.
 */
package com.orange.omnis.library.consumptionhistory.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.orange.omnis.library.common.ui.compose.CommonTheme

internal val surfaceColor = Color(0xFF121212)
internal val orangeColor = Color(0xFFF16E00)
internal val doveGray = Color(0xFF6C6C6C)
/**
 * The top byte of each value is alpha, so these four colors are partly transparent overlays.
 */
internal val white60 = Color(0x99FFFFFF)
internal val black12 = Color(0x1E000000)
internal val black60 = Color(0x99000000)
internal val white12 = Color(0x1EFFFFFF)
internal val cruise = Color(0xFFB8EBD6)
internal val emerald = Color(0xFF50BE87)

/**
 * Static local: a new provided value recomposes the whole subtree rather than only the readers.
 */
internal val LocalConsumptionHistoryBalanceDetailsCustomColorsPalette =
    staticCompositionLocalOf { ConsumptionHistoryBalanceDetailsCustomColorsPalette() }

internal val LightConsumptionHistoryBalanceDetailsCustomColorsPalette =
    ConsumptionHistoryBalanceDetailsCustomColorsPalette(
        messageColor = doveGray,
        dashboardRedirectButtonColor = Color.Black,
        graphInstanceMonth = Color.Black,
        selectedTab = orangeColor,
        surface = Color.White,
        dividerColor = black12,
        defaultText = black60
    )

/**
 * Keeps the same orange selected tab as the light palette; only the neutrals change.
 */
internal val DarkConsumptionHistoryBalanceDetailsCustomColorsPalette =
    ConsumptionHistoryBalanceDetailsCustomColorsPalette(
        messageColor = white60,
        dashboardRedirectButtonColor = Color.White,
        graphInstanceMonth = Color.White,
        selectedTab = orangeColor,
        surface = surfaceColor,
        dividerColor = white12,
        defaultText = white60
    )

@Composable
public fun ConsumptionHistoryBalanceDetailsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colorPalette =
        if (darkTheme) DarkConsumptionHistoryBalanceDetailsCustomColorsPalette else LightConsumptionHistoryBalanceDetailsCustomColorsPalette
    // The palette is provided outside both themes, so any content inside them can read it.
    CompositionLocalProvider(
        LocalConsumptionHistoryBalanceDetailsCustomColorsPalette provides colorPalette
    ) {
        CommonTheme {
            // Passing only content keeps the color scheme, typography and shapes that CommonTheme
            // set.
            MaterialTheme(
                content = content,
            )
        }
    }
}
