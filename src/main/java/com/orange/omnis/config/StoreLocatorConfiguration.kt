/*
 * Carries the HTTP client settings of the store locator API; there is no default.
 */
package com.orange.omnis.config

import com.orange.omnis.data.network.ApiHttpClientConfig

data class StoreLocatorConfiguration(
    val httpClientConfiguration: ApiHttpClientConfig
)
