package com.orange.omnis.feature.favnum.data.flamingo.api

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.CacheConfig
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.feature.favnum.data.flamingo.CustomEndpointInterceptor
import com.orange.omnis.library.authentication.httpclient.AuthenticationHttpClientCustomization
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Adjusts the authenticated OkHttp client for preferred-numbers calls and declares no offline or
 * online cache configs. When the configuration declares at least one custom endpoint, it adds an
 * application interceptor that rewrites URLs and a network interceptor that reports 204 responses
 * as 200. Rewriting replaces FavoriteNumbersApi.ENDPOINT with the configured
 * preferredNumbersCustomEndpoint.
 */
class FlamingoHttpClientCustomization(private val omnisConfiguration: OmnisConfiguration) : AuthenticationHttpClientCustomization {

    override fun getDefaultOfflineCacheConfigs(): List<CacheConfig> {
        return emptyList()
    }

    override fun getOnlineCacheConfigs(): List<CacheConfig> {
        return emptyList()
    }

    override fun onBeginBuildHttpClient(builder: OkHttpClient.Builder) {
        // With orFalse, a missing flamingo configuration counts as false, so no interceptors are
        // added.
        if (omnisConfiguration.flamingoConfiguration?.hasAtLeastOneCustomEndpoint().orFalse()) {
            builder.addInterceptor(CustomEndpointInterceptor(this::getFlamingoCustomEndpointUrl))
                    .addNetworkInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val response = chain.proceed(chain.request())
                            // A 204 response is turned into a 200 response
                            return if (response.code == 204) {
                                response.newBuilder()
                                         .code(200)
                                         .build()
                            } else response
                        }

                    })
        }
    }

    override fun onEndBuildHttpClient(builder: OkHttpClient.Builder) {
        // Do nothing
    }

    /**
     * This is handed to CustomEndpointInterceptor as a function reference. Only URLs starting with
     * ENDPOINT, and only when a preferred-numbers endpoint is configured, are changed; every other
     * URL is returned as it is.
     */
    private fun getFlamingoCustomEndpointUrl(url: String): String {
        return if (url.startsWith(FavoriteNumbersApi.ENDPOINT) && omnisConfiguration.flamingoConfiguration?.preferredNumbersCustomEndpoint != null) {
            replaceEndpoint(url, FavoriteNumbersApi.ENDPOINT, omnisConfiguration.flamingoConfiguration?.preferredNumbersCustomEndpoint)
        } else {
            url
        }
    }

    private fun replaceEndpoint(url: String, endpoint: String, customEndpoint: String?): String {
        return if (customEndpoint != null) {
            // The custom endpoint is trimmed of outer slashes and given one leading slash. For
            // example, "/my/path/" turns
            // "/flamingo/preferredNumbers/v0.14/preferredNumbersOptions" into
            // "/my/path/preferredNumbersOptions". replace changes every occurrence, not just the
            // prefix.
            url.replace(endpoint, "/" + customEndpoint.removePrefix("/").removeSuffix("/"))
        } else {
            url
        }
    }
}
