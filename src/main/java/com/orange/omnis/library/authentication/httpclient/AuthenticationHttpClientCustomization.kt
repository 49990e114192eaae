package com.orange.omnis.library.authentication.httpclient

import com.orange.omnis.data.network.CacheConfig
import okhttp3.OkHttpClient as o_2

/**
 * Cache configs from all customizations are merged. Both build hooks run after the client's own
 * interceptors.
 */
interface AuthenticationHttpClientCustomization {
    fun getDefaultOfflineCacheConfigs(): List<CacheConfig>

    fun getOnlineCacheConfigs(): List<CacheConfig>

    fun onBeginBuildHttpClient(builder: o_2.Builder)

    fun onEndBuildHttpClient(builder: o_2.Builder)
}
