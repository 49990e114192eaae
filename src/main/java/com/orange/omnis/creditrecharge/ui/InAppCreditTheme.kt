/*
 * Supplies the credit recharge colour palette to Compose content. It picks the light or dark
 * palette, publishes it through a static composition local, and then wraps the content in the
 * shared CommonTheme and MaterialTheme.
 */
package com.orange.omnis.creditrecharge.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.orange.omnis.library.common.ui.compose.CommonTheme
import com.orange.omnis.library.common.ui.compose.black12
import com.orange.omnis.library.common.ui.compose.black60
import com.orange.omnis.library.common.ui.compose.white12
import com.orange.omnis.library.common.ui.compose.white60

/**
 * Readers outside InAppCreditTheme get the default palette, whose text and divider colours are
 * Unspecified. Because the local is static, changing the provided value recomposes the whole
 * provided subtree.
 */
val InAppCreditThemeCustomColorsPalette = staticCompositionLocalOf { InAppCreditCustomColorsPalette() }

val LightInAppCreditThemeCustomColorsPalette = InAppCreditCustomColorsPalette(
    messageColor = black60,
    dashboardRedirectButtonColor = Color.Black,
    defaultText = Color.Black,
    subtitleTextColor = black60,
    dividerColor = black12
)

val DarkInAppCreditThemeCustomColorsPalette = InAppCreditCustomColorsPalette(
    messageColor = white60,
    dashboardRedirectButtonColor = Color.White,
    defaultText = Color.White,
    subtitleTextColor = white60,
    dividerColor = white12
)

@Composable
fun InAppCreditTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Follows the system dark mode unless darkTheme is passed. For example, false picks the light
    // palette with black text and black12 dividers.
    val currentDSTheme = if (!darkTheme) LightInAppCreditThemeCustomColorsPalette else DarkInAppCreditThemeCustomColorsPalette

    CompositionLocalProvider(InAppCreditThemeCustomColorsPalette provides currentDSTheme) {
        CommonTheme {
            MaterialTheme(
                content = content
            )
        }
    }
}
