package com.orange.omnis.library.languagesuggestion.ui.activity

/**
 * Chosen at startup by comparing the app locale with the system locale.
 */
internal enum class LanguageSuggestionDisplayType {
    SWITCH_TO_SLOVAK, //for EN users
    SWITCH_TO_ENGLISH // for Slovak app users on a non-Slovak device
}
