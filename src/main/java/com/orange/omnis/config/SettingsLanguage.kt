package com.orange.omnis.config

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import java.util.Locale

/**
 * A language offered in the settings: its locale, the label shown for it, the id of its radio
 * button, and whether it is the one picked when the preferred language is not offered.
 */
data class SettingsLanguage(
    val locale: Locale,
    @StringRes val textId: Int,
    @IdRes val buttonId: Int,
    val default: Boolean = false
)
