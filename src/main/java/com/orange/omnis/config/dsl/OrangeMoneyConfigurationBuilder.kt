/*
 * Assembles the mobile money section: a required HTTP client config, feature and prospect sections
 * that fall back to default-constructed objects, and two lists that default to empty. Each
 * function runs a fresh nested builder and overwrites what was stored before. Build renames the
 * fields to features, prospect and services in the result.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.OrangeMoneyConfiguration
import com.orange.omnis.config.OrangeMoneyFeaturesConfiguration
import com.orange.omnis.config.OrangeMoneyProspectConfiguration
import com.orange.omnis.config.OrangeMoneyService
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.ui.recyclerview.adapter.MenuItem

import kotlin.properties.Delegates

@ConfigurationDslMarker
class OrangeMoneyConfigurationBuilder {
    /**
     * This is the only required part: because of Delegates.notNull, build throws
     * IllegalStateException unless httpClientConfiguration was called first.
     */
    private var httpClientConfiguration: ApiHttpClientConfig by Delegates.notNull()
    /**
     * Used as is when the nested block is never called.
     */
    private var orangeMoneyFeaturesConfiguration: OrangeMoneyFeaturesConfiguration = OrangeMoneyFeaturesConfiguration()
    private var orangeMoneyProspectConfiguration: OrangeMoneyProspectConfiguration =
        OrangeMoneyProspectConfiguration()
    private var orangeMoneyServices: List<OrangeMoneyService> = listOf()
    private var bottomMenuItems: List<MenuItem> = listOf()

    fun httpClientConfiguration(init: ApiHttpClientConfigBuilder.() -> Unit) {
        httpClientConfiguration = ApiHttpClientConfigBuilder().apply(init).build()
    }

    fun orangeMoneyFeaturesConfiguration(init: OrangeMoneyFeaturesConfigurationBuilder.() -> Unit) {
        orangeMoneyFeaturesConfiguration = OrangeMoneyFeaturesConfigurationBuilder().apply(init).build()
    }

    fun orangeMoneyProspectConfiguration(init: OrangeMoneyProspectConfigurationBuilder.() -> Unit) {
        orangeMoneyProspectConfiguration = OrangeMoneyProspectConfigurationBuilder().apply(init).build()
    }

    fun orangeMoneyServices(init: ListBuilder<OrangeMoneyService>.() -> Unit) {
        orangeMoneyServices = ListBuilder<OrangeMoneyService>().apply(init).build()
    }

    fun bottomMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        bottomMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    /**
     * Only the HTTP client value can make this throw; every other argument always has a value.
     */
    internal fun build() = OrangeMoneyConfiguration(
        httpClientConfiguration = httpClientConfiguration,
        features = orangeMoneyFeaturesConfiguration,
        prospect = orangeMoneyProspectConfiguration,
        services = orangeMoneyServices,
        bottomMenuItems = bottomMenuItems
    )
}
