/*
 * Reads display settings from a Context: the primary locale, taken from the locale list on API 24
 * and later, and whether night mode is on.
 */
package com.orange.omnis.universe.campaign.domain.extensions

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

val Context.currentLocale: Locale
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.resources.configuration.locales[0]
    } else {
        @Suppress("DEPRECATION")
        this.resources.configuration.locale
    }

fun Context.isDarkModeOn(): Boolean {
    // A null resources, configuration or uiMode makes the result null, which is not NIGHT_YES, so
    // the function returns false.
    val currentNightMode = this.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
    return currentNightMode == Configuration.UI_MODE_NIGHT_YES
}
