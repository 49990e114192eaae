/*
 * HTTP client for the Ace endpoint that keeps the inherited network setup and adds one offline
 * cache rule for catalog requests.
 */
package com.orange.omnis.universe.ace.data

import android.content.Context
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.data.network.CacheConfig
import com.orange.omnis.data.network.during
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.universe.ace.data.extension.getAceCatalogsUrlRegex
import okhttp3.Dispatcher
import okhttp3.Interceptor

internal class AceApiHttpClient(
    context: Context,
    apiHttpClientConfig: ApiHttpClientConfig,
    authenticationInterceptor: Interceptor? = null,
    dispatcher: Dispatcher? = null,
    networkManager: NetworkManager
) : ApiHttpClient(context, apiHttpClientConfig, authenticationInterceptor, dispatcher, networkManager) {

    private val baseUrl = apiHttpClientConfig.endpointUrl

    /**
     * The pattern is built from the configured endpoint, so only catalog URLs under that endpoint
     * match, and the largest Int value is passed to during as the limit.
     */
    override val defaultOfflineCacheConfigs: List<CacheConfig> = listOf(
        during(Regex.getAceCatalogsUrlRegex(baseUrl), Int.MAX_VALUE)
    )

}
