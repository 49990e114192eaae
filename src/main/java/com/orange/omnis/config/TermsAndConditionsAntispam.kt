package com.orange.omnis.config

import java.util.Locale

data class TermsAndConditionsAntispam(
    val termsAndConditionsAntispamFileByLanguage: Map<SettingsLanguage, String> = emptyMap()
) {

    /**
     * The file of the language whose locale is [locale], or null.
     */
    fun getTermsAndConditionsFileName(locale: Locale): String? =
        termsAndConditionsAntispamFileByLanguage.entries.firstOrNull { it.key.locale == locale }?.value
}
