/*
 * Gathers an optional HTTP client configuration, an optional custom endpoint and two lookup maps,
 * then build passes all four to EdenConfiguration. The client configuration and the maps are
 * private, so they are set only through their builder-block functions. Each of these functions
 * runs a nested builder and stores the result.
 */
package com.orange.omnis.config.dsl

import annotations.UnstableFeatureMarker

import com.orange.omnis.config.EdenConfiguration
import com.orange.omnis.config.ServiceType
import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.data.network.ApiHttpClientConfig

import java.util.Locale

@ConfigurationDslMarker
class EdenConfigurationBuilder {
    /**
     * Remains null unless httpClientConfiguration is called, since build forwards it as is.
     */
    private var httpClientConfiguration: ApiHttpClientConfig? = null

    private var invoiceNameLanguageByLanguage: Map<SettingsLanguage, Locale> = emptyMap()

    var customEndpoint: String? = null

    private var serviceTypeByCategoryId: Map<String, ServiceType> = emptyMap()

    @UnstableFeatureMarker
    fun httpClientConfiguration(init: ApiHttpClientConfigBuilder.() -> Unit) {
        httpClientConfiguration = ApiHttpClientConfigBuilder().apply(init).build()
    }

    /**
     * Each call replaces the whole map instead of merging with an earlier one; without a call the
     * map stays empty.
     */
    fun invoiceNameLanguageByLanguage(init: MapBuilder<SettingsLanguage, Locale>.() -> Unit) {
        invoiceNameLanguageByLanguage = MapBuilder<SettingsLanguage, Locale>().apply(init).build()
    }

    fun serviceTypeByCategoryId(init: MapBuilder<String, ServiceType>.() -> Unit) {
        serviceTypeByCategoryId = MapBuilder<String, ServiceType>().apply(init).build()
    }

    internal fun build(): EdenConfiguration {
        return EdenConfiguration(
            httpClientConfiguration = httpClientConfiguration,
            invoiceNameLanguageByLanguage = invoiceNameLanguageByLanguage,
            customEndpoint = customEndpoint,
            serviceTypeByCategoryId = serviceTypeByCategoryId,
        )
    }
}
