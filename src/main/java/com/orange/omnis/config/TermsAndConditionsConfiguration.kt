package com.orange.omnis.config

import java.util.Locale

data class TermsAndConditionsConfiguration(
    val termsAndConditionsFileByLanguage: Map<SettingsLanguage, String> = emptyMap()
) {

    /**
     * The file of the language whose locale is [locale], or null.
     */
    fun getTermsAndConditionsFileName(locale: Locale): String? =
        termsAndConditionsFileByLanguage.entries.firstOrNull { it.key.locale == locale }?.value
}
