/*
 * Collects ACE settings through nested builder lambdas and turns them into an AceConfiguration in
 * build(). Each setter runs its lambda on a fresh ListBuilder, MapBuilder, ListValueMapBuilder or
 * ApiHttpClientConfigBuilder and stores the built result, replacing any earlier value rather than
 * merging with it. Fields that are never set keep their defaults: empty lists and maps, or null
 * for prospectSheetsCatalogKeys. httpClientConfiguration has no default at all.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AceConfiguration
import com.orange.omnis.config.AceWebLinkJourneyType
import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.user.Plan
import kotlin.properties.Delegates

/**
 * Builder of [AceConfiguration]
 */
@ConfigurationDslMarker
class AceConfigurationBuilder internal constructor() {

    /**
     * Corresponding to [AceConfiguration.httpClientConfiguration]
     * Mandatory
     */
    private var httpClientConfiguration: ApiHttpClientConfig by Delegates.notNull()

    /**
     * The nested builder's own build() runs here, so an ApiHttpClientConfigBuilder whose
     * endpointUrl was never assigned fails at this call rather than in this class's build().
     */
    fun httpClientConfiguration(init: ApiHttpClientConfigBuilder.() -> Unit) {
        httpClientConfiguration = ApiHttpClientConfigBuilder().apply(init).build()
    }

    /**
     * Corresponding to [AceConfiguration.sheetsCatalogKeysByPlanType]
     */
    private var sheetsCatalogKeysByPlanType: Map<Plan.Type, List<String>> = emptyMap()

    /**
     * Calling this twice keeps only the map from the second lambda.
     */
    fun sheetsCatalogKeysByPlanType(init: ListValueMapBuilder<Plan.Type, String>.() -> Unit) {
        sheetsCatalogKeysByPlanType = ListValueMapBuilder<Plan.Type, String>().apply(init).build()
    }

    /**
     * Corresponding to [AceConfiguration.prospectSheetsCatalogKeys]
     */
    private var prospectSheetsCatalogKeys: List<String>? = null

    /**
     * Once this is called, even with an empty lambda, the list becomes non-null and
     * AceConfiguration receives an empty list instead of null.
     */
    fun prospectSheetsCatalogKeys(init: ListBuilder<String>.() -> Unit) {
        prospectSheetsCatalogKeys = ListBuilder<String>().apply(init).build()
    }

    /**
     * Corresponding to [AceConfiguration.defaultSheetsCatalogKeys]
     */
    private var defaultSheetsCatalogKeys: List<String> = emptyList()

    /**
     * Unlike prospectSheetsCatalogKeys, leaving this unset gives an empty list, never null.
     */
    fun defaultSheetsCatalogKeys(init: ListBuilder<String>.() -> Unit) {
        defaultSheetsCatalogKeys = ListBuilder<String>().apply(init).build()
    }

    /**
     * Corresponding to [AceConfiguration.offlineCatalogFileByLanguage]
     */
    private var offlineCatalogFileByLanguage: Map<SettingsLanguage, Int> = emptyMap()

    fun offlineCatalogFileByLanguage(init: MapBuilder<SettingsLanguage, Int>.() -> Unit) {
        offlineCatalogFileByLanguage = MapBuilder<SettingsLanguage, Int>().apply(init).build()
    }

    /**
     * Corresponding to [AceConfiguration.useLocaleCountryByLanguage]
     */
    private var useLocaleCountryByLanguage: Map<SettingsLanguage, Boolean> = emptyMap()

    fun useLocaleCountryByLanguage(init: MapBuilder<SettingsLanguage, Boolean>.() -> Unit) {
        useLocaleCountryByLanguage = MapBuilder<SettingsLanguage, Boolean>().apply(init).build()
    }

    /**
     * Corresponding to [AceConfiguration.webLinkJourneyTypeByCatalogKey]
     */
    private var webLinkJourneyTypeByCatalogKey: Map<String, AceWebLinkJourneyType> = emptyMap()

    fun webLinkJourneyTypeByCatalogKey(init: MapBuilder<String, AceWebLinkJourneyType>.() -> Unit) {
        webLinkJourneyTypeByCatalogKey = MapBuilder<String, AceWebLinkJourneyType>().apply(init).build()
    }

    /**
     * Throws IllegalStateException if httpClientConfiguration was never called.
     */
    internal fun build() = AceConfiguration(
        httpClientConfiguration = httpClientConfiguration,
        sheetsCatalogKeysByPlanType = sheetsCatalogKeysByPlanType,
        prospectSheetsCatalogKeys = prospectSheetsCatalogKeys,
        defaultSheetsCatalogKeys = defaultSheetsCatalogKeys,
        offlineCatalogFileByLanguage = offlineCatalogFileByLanguage,
        useLocaleCountryByLanguage = useLocaleCountryByLanguage,
        webLinkJourneyTypeByCatalogKey = webLinkJourneyTypeByCatalogKey,
    )
}
