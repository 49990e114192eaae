/*
 * Customizes the authenticated OkHttp client for Flamingo calls. It declares no online or offline
 * cache rules. When the configuration declares a custom endpoint, it adds an interceptor that
 * rewrites paths containing CodePukApi.ENDPOINT to the configured resources endpoint.
 */
package com.orange.omnis.codepuk.flamingo.api

import com.orange.omnis.codepuk.flamingo.data.CustomEndpointInterceptor
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.CacheConfig
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.authentication.httpclient.AuthenticationHttpClientCustomization

import okhttp3.OkHttpClient

internal class FlamingoHttpClientCustomization(private val omnisConfiguration: OmnisConfiguration) : AuthenticationHttpClientCustomization {
    override fun getOnlineCacheConfigs(): List<CacheConfig> = emptyList()
    override fun getDefaultOfflineCacheConfigs(): List<CacheConfig> = emptyList()

    override fun onBeginBuildHttpClient(builder: OkHttpClient.Builder) {
        // A null flamingoConfiguration turns into false through orFalse, so no interceptor is
        // added.
        if (omnisConfiguration.flamingoConfiguration?.hasAtLeastOneCustomEndpoint().orFalse()) {
            builder.addInterceptor(CustomEndpointInterceptor { getFlamingoCustomEndpointUrl(it) })
        }
    }

    override fun onEndBuildHttpClient(builder: OkHttpClient.Builder) {}

    /**
     * Returns the path unchanged unless it contains CodePukApi.ENDPOINT and a resources custom
     * endpoint is configured.
     */
    private fun getFlamingoCustomEndpointUrl(url: String) = url
        .run {
            if (url.contains(CodePukApi.ENDPOINT)) {
                if (omnisConfiguration.flamingoConfiguration?.resourcesCustomEndpoint != null)
                    replaceEndpoint(
                        url = url,
                        endpoint = CodePukApi.ENDPOINT,
                        customEndpoint = omnisConfiguration.flamingoConfiguration?.resourcesCustomEndpoint
                    )
                else this
            } else this
        }

    private fun replaceEndpoint(url: String, endpoint: String, customEndpoint: String?): String {
        return if (customEndpoint != null) {
            // Trims slashes and adds one leading slash. For example, "api/res/" gives "/api/res",
            // so "/flamingo/resources/v0.4/simCard" becomes "/api/res/simCard". replace changes
            // every occurrence in the path.
            val replacement = "/" + customEndpoint.removePrefix("/").removeSuffix("/")
            url.replace(endpoint, replacement)
        } else url
    }
}
