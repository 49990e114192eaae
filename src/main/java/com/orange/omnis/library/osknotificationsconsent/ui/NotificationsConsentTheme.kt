/*
 * Chooses the dark or light custom palette from the isDarkMode flag, which defaults to the system
 * setting. It provides that palette through a composition local, then wraps the content in
 * CommonTheme and MaterialTheme.
 */
package com.orange.omnis.library.osknotificationsconsent.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import com.orange.omnis.library.common.ui.compose.CommonTheme

/**
 * Read outside NotificationsConsentTheme, this yields the default palette, whose text colour is
 * Color.Unspecified.
 */
val LocalNotificationsConsentThemeCustomColorsPalette =
    compositionLocalOf { NotificationsConsentCustomColorsPalette() }
val LightNotificationsConsentThemeCustomColorsPalette =
    NotificationsConsentCustomColorsPalette(defaultText = Color.Black)
val DarkNotificationsConsentThemeCustomColorsPalette =
    NotificationsConsentCustomColorsPalette(defaultText = Color.White)

@Composable
fun NotificationsConsentTheme(
    isDarkMode: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val customColorPalette: NotificationsConsentCustomColorsPalette =
        if (isDarkMode) {
            DarkNotificationsConsentThemeCustomColorsPalette
        } else {
            LightNotificationsConsentThemeCustomColorsPalette
        }
    // The provider wraps CommonTheme, so the chosen palette is visible inside both themes and to
    // the content.
    CompositionLocalProvider(
        LocalNotificationsConsentThemeCustomColorsPalette provides customColorPalette
    ) {
        CommonTheme {
            MaterialTheme(content = content)
        }
    }
}
