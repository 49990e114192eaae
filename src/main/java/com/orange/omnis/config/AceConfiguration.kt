/*
 * Groups immutable Ace settings and resolves them by locale, plan type or catalog key, with
 * fallbacks for missing entries.
 */
package com.orange.omnis.config

import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.domain.user.Plan
import java.util.Locale

data class AceConfiguration @JvmOverloads constructor(
    val httpClientConfiguration: ApiHttpClientConfig,
    val sheetsCatalogKeysByPlanType: Map<Plan.Type, List<String>> = emptyMap(),
    val prospectSheetsCatalogKeys: List<String>? = null,
    val defaultSheetsCatalogKeys: List<String> = emptyList(),
    val offlineCatalogFileByLanguage: Map<SettingsLanguage, Int> = emptyMap(),
    val useLocaleCountryByLanguage: Map<SettingsLanguage, Boolean> = emptyMap(),
    val webLinkJourneyTypeByCatalogKey: Map<String, AceWebLinkJourneyType> = emptyMap()
) {
    /**
     * Returns the value of the first entry whose language locale equals the given one, or null if
     * none does.
     */
    fun getOfflineCatalog(locale: Locale): Int? {
        return offlineCatalogFileByLanguage.entries.firstOrNull { it.key.locale == locale }?.value
    }

    /**
     * A null plan selects the prospect keys; null prospect keys or an unmapped plan fall back to
     * the default keys.
     */
    fun getSheetsCatalogKeys(planType: Plan.Type?): List<String> {
        return (if (planType == null) prospectSheetsCatalogKeys else sheetsCatalogKeysByPlanType[planType]) ?: defaultSheetsCatalogKeys
    }

    fun useLocaleCountry(locale: Locale): Boolean {
        return useLocaleCountryByLanguage.entries.firstOrNull { it.key.locale == locale }?.value.orTrue()
    }

    /**
     * Keys absent from the map resolve to BROWSER.
     */
    fun getWebLinkJourneyType(catalogKey: String): AceWebLinkJourneyType {
        return webLinkJourneyTypeByCatalogKey[catalogKey] ?: AceWebLinkJourneyType.BROWSER
    }
}
