/*
 * Lets callers add cache configs and OkHttp builder steps to the authentication client, which
 * merges the lists and calls both hooks.
 */
package com.orange.omnis.library.authentication.httpclient

import com.orange.omnis.data.network.CacheConfig
import okhttp3.OkHttpClient

interface AuthenticationHttpClientCustomization {
    fun getDefaultOfflineCacheConfigs(): List<CacheConfig>

    fun getOnlineCacheConfigs(): List<CacheConfig>

    fun onBeginBuildHttpClient(builder: OkHttpClient.Builder)

    fun onEndBuildHttpClient(builder: OkHttpClient.Builder)
}
