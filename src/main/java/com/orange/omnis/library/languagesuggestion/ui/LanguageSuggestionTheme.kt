/*
 * Chooses the light or dark palette from the dark-theme flag, which defaults to the system
 * setting. It exposes that palette through a composition local, then wraps the content in
 * CommonTheme and MaterialTheme. Anything composed inside can then read the palette alongside the
 * shared theme.
 */
package com.orange.omnis.library.languagesuggestion.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.orange.omnis.library.common.ui.compose.CommonTheme
import com.orange.omnis.library.common.ui.compose.doveGray
import com.orange.omnis.library.common.ui.compose.white60

/**
 * Readers outside any provider get the default palette, whose colors are all Unspecified.
 */
val LocalLanguageSuggestionThemeCustomColorsPalette = staticCompositionLocalOf { LanguageSuggestionCustomColorsPalette() }

val LightLanguageSuggestionThemeCustomColorsPalette = LanguageSuggestionCustomColorsPalette(
    messageColor = doveGray,
    dashboardRedirectButtonColor = Color.Black,
    defaultText = Color.Black,
)

val DarkLanguageSuggestionThemeCustomColorsPalette = LanguageSuggestionCustomColorsPalette(
    messageColor = white60,
    dashboardRedirectButtonColor = Color.White,
    defaultText = Color.White,
)

@Composable
fun LanguageSuggestionTheme(
    useDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // The provider wraps both themes, so content anywhere beneath CommonTheme and MaterialTheme
    // can read the palette.
    CompositionLocalProvider(
        LocalLanguageSuggestionThemeCustomColorsPalette provides if (useDarkTheme) DarkLanguageSuggestionThemeCustomColorsPalette else LightLanguageSuggestionThemeCustomColorsPalette,
    ) {
        CommonTheme {
            // Only content is passed, so colors, typography and shapes fall back to
            // MaterialTheme's defaults.
            MaterialTheme(content = content)
        }
    }
}
