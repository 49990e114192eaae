/*
 * Routes outgoing OkHttp requests to the cache when the device is offline or the called Retrofit
 * method carries @FromCache; otherwise the request passes through unchanged. In cache mode it
 * accepts only cached responses, allowing them to be stale up to the duration of the first
 * CacheConfig whose urlRegex matches the URL.
 */
package com.orange.omnis.data.network

import android.content.Context
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.NetworkManager
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

@InternalApi
internal class NetworkConnectionInterceptorImpl(
    override val context: Context,
    override var offlineCacheConfigs: List<CacheConfig> = listOf(),
    private val networkManager: NetworkManager
) : NetworkConnectionInterceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val fromCacheAnnotation = chain.request().tag(Invocation::class.java)?.method()?.getAnnotation(FromCache::class.java)
        var request = if (!networkManager.isOnline || fromCacheAnnotation != null) null else chain.request()
        if (request == null) {
            val url = chain.request().url.toString()

            // The first matching regex wins, so list order matters. With no match the duration is
            // 0, so no stale cached entry is accepted.
            val duration = offlineCacheConfigs.firstOrNull { it.urlRegex.matches(url) }?.duration ?: 0

            //offline cache
            val offlineCacheControl = CacheControl.Builder()
                .onlyIfCached()
                .maxStale(duration.toInt().coerceAtLeast(0), TimeUnit.SECONDS)
                .build()

            request = chain.request().newBuilder().cacheControl(offlineCacheControl).build()
        }
        return chain.proceed(request)
    }

}
