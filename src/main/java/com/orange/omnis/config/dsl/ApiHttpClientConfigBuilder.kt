/*
 * Gathers HTTP client settings through property assignments and map or list lambdas, and build()
 * copies them into an ApiHttpClientConfig. endpointUrl must be assigned before build(), because
 * its notNull delegate throws IllegalStateException when read while unset. The maps and the list
 * default to empty, and request logging defaults to false.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.data.network.CacheConfig
import kotlin.properties.Delegates

/**
 * Builder of [ApiHttpClientConfig]
 */
@ConfigurationDslMarker
class ApiHttpClientConfigBuilder internal constructor() {

    /**
     * Corresponding to [ApiHttpClientConfig.endpointUrl]
     * Mandatory
     */
    var endpointUrl: String by Delegates.notNull()

    /**
     * Corresponding to [ApiHttpClientConfig.properties]
     */
    private var properties: Map<String, String> = emptyMap()

    fun properties(init: MapBuilder<String, String>.() -> Unit) {
        properties = MapBuilder<String, String>().apply(init).build()
    }

    /**
     * Corresponding to [ApiHttpClientConfig.httpHeaders]
     */
    private var headers: Map<String, String> = emptyMap()

    /**
     * Stored as headers here but passed on as httpHeaders; a second call replaces the earlier map
     * instead of merging with it.
     */
    fun headers(init: MapBuilder<String, String>.() -> Unit) {
        headers = MapBuilder<String, String>().apply(init).build()
    }

    /**
     * Corresponding to [ApiHttpClientConfig.offlineCacheConfigs]
     */
    private var offlineCacheConfigs: List<CacheConfig> = emptyList()

    fun offlineCacheConfigs(init: ListBuilder<CacheConfig>.() -> Unit) {
        offlineCacheConfigs = ListBuilder<CacheConfig>().apply(init).build()
    }

    /**
     * Corresponding to [ApiHttpClientConfig.showRequestLogs]
     */
    var showRequestsLogs = false

    /**
     * showRequestsLogs feeds the showRequestLogs parameter, whose name is spelled differently.
     */
    internal fun build() = ApiHttpClientConfig(
        endpointUrl = endpointUrl,
        properties = properties,
        httpHeaders = headers,
        offlineCacheConfigs = offlineCacheConfigs,
        showRequestLogs = showRequestsLogs
    )
}
