/*
 * Holds legal info file names and web pages keyed by language, and looks one up from a Locale's
 * language code, ignoring case.
 */
package com.orange.omnis.config

import annotations.UnstableFeatureMarker
import java.util.Locale

data class AboutFilesConfiguration(
    val legalInfoFileByLanguage: Map<String, String> = emptyMap(),
    val legalInfoWebPageByLanguage: Map<String, String> = emptyMap()
) {

    /**
     * Accepts thirdPartySoftwaresFile but keeps only the two maps.
     */
    @UnstableFeatureMarker
    constructor(
        legalInfoFileByLanguage: Map<String, String> = emptyMap(),
        legalInfoWebPageByLanguage: Map<String, String> = emptyMap(),
        thirdPartySoftwaresFile: String
    ) : this(legalInfoFileByLanguage, legalInfoWebPageByLanguage)

    /**
     * Keeps every entry whose key matches the locale language in any case, so key "FR" matches
     * Locale.FRENCH. If several keys differ only by case, the first in map order wins, and the
     * result is null when none match.
     */
    fun getLegalInfoFile(locale: Locale) = legalInfoFileByLanguage.filter {
        it.key.equals(locale.language, true)
    }.entries.firstOrNull()?.value
    fun getLegalInfoWebPage(locale: Locale) = legalInfoWebPageByLanguage.filter {
        it.key.equals(locale.language, true)
    }.entries.firstOrNull()?.value
}
