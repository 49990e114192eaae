package com.orange.omnis.library.analytics.languagesuggestion

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The language switch suggestion was shown. An event with no parameters.
 */
class LanguageSwitchSuggestion : AnalyticsTag("language_switch_suggestion")
