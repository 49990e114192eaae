/*
 * Holds three language-suggestion colors, each defaulting to Color.Unspecified until a palette
 * supplies it.
 */
package com.orange.omnis.library.languagesuggestion.ui

import androidx.compose.ui.graphics.Color

data class LanguageSuggestionCustomColorsPalette(
    val messageColor: Color = Color.Unspecified,
    val dashboardRedirectButtonColor: Color = Color.Unspecified,
    val defaultText: Color = Color.Unspecified,
)
