/*
 * Returns the Slovak text for a Slovak locale, otherwise English, falling back to Slovak when
 * English is null or empty, and to an empty string when the chosen text is null.
 */
package com.orange.omnis.library.common.utils.extensions

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import java.util.Locale

fun RemoteConfigText.getLocalized(currentLocale: Locale?): String {
    val localizedText = when {
        currentLocale != null && currentLocale.isSlovak() -> this.sk
        this.en.isNullOrEmpty() -> this.sk
        else -> this.en
    }
    return localizedText ?: ""
}
