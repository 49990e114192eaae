package com.orange.omnis.data.network

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Intercept network requests to check network connection
 */
internal interface NetworkConnectionInterceptor : Interceptor {
    val context: Context

    /**
     * List of [CacheConfig] to configure caching
     */
    var offlineCacheConfigs: List<CacheConfig>

    /**
     * chain.proceed may throw IOException, and the annotation exposes it as checked to Java
     * callers.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response

}
