/*
 * Builds a StoreLocatorConfiguration whose HTTP client settings can only be supplied through the
 * httpClientConfiguration lambda, because the backing property is private.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.StoreLocatorConfiguration
import com.orange.omnis.data.network.ApiHttpClientConfig
import kotlin.properties.Delegates

/**
 * Builder used to build a [StoreLocatorConfiguration].
 */
@ConfigurationDslMarker
class StoreLocatorConfigurationBuilder {
    private var httpClientConfiguration by Delegates.notNull<ApiHttpClientConfig>()

    /**
     * Throws IllegalStateException if httpClientConfiguration(init) was never called, since the
     * private notNull property has no default.
     */
    internal fun build(): StoreLocatorConfiguration = StoreLocatorConfiguration(
        httpClientConfiguration = httpClientConfiguration
    )

    /**
     * Updates [httpClientConfiguration] by initializing a [ApiHttpClientConfigBuilder].
     */
    fun httpClientConfiguration(init: ApiHttpClientConfigBuilder.() -> Unit) {
        httpClientConfiguration = ApiHttpClientConfigBuilder()
            .apply(init)
            .build()
    }
}
