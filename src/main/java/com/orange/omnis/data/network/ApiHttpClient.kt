package com.orange.omnis.data.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.moshi.EpochDateAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import java.util.Collections
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The HTTP client of an API: an OkHttp client with a disk cache, the configured query parameters
 * and headers, the authentication interceptor and offline/online cache rules, and the Retrofit
 * instance that [buildApi] creates the API interfaces from.
 *
 * Subclasses add their interceptors in [onBeginBuildHttpClient] and [onEndBuildHttpClient] and
 * their cache rules in [defaultOfflineCacheConfigs] and [onlineCacheConfigs]. The client is built
 * on first use, after the subclass has finished constructing.
 */
open class ApiHttpClient(
    protected val context: Context,
    private val apiHttpClientConfig: ApiHttpClientConfig,
    private val authenticationInterceptor: Interceptor? = null,
    private val dispatcher: Dispatcher? = null,
    private val networkManager: NetworkManager
) {

    /**
     * Cache rules used when offline (or for @FromCache calls), after the configured ones.
     */
    open val defaultOfflineCacheConfigs: List<CacheConfig> = emptyList()

    /**
     * How long responses of the matching URLs may be reused while online.
     */
    open val onlineCacheConfigs: List<CacheConfig> = emptyList()

    /**
     * Query parameters added to every request, after the configured properties.
     */
    open val additionalQueryParameters: Map<String, String> = emptyMap()

    /**
     * Headers added to every request, after the configured headers.
     */
    open val additionalHeaders: Map<String, String> = emptyMap()

    val httpClient: OkHttpClient by lazy { buildHttpClient() }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(apiHttpClientConfig.endpointUrl.let { if (it.endsWith("/")) it else "$it/" })
            .client(httpClient)
            // Callbacks on the main thread, as Retrofit's Android platform calls them (on a JVM it
            // would call them on OkHttp's threads)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(EnumConverterFactory())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    fun <T> buildApi(apiClass: Class<T>): T = retrofit.create(apiClass)

    /**
     * First interceptors of the client, before the authentication and cache ones.
     */
    open fun onBeginBuildHttpClient(builder: OkHttpClient.Builder) {}

    /**
     * Last interceptors of the client.
     */
    open fun onEndBuildHttpClient(builder: OkHttpClient.Builder) {}

    private fun buildHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .cache(cacheFor(context))
        dispatcher?.let { builder.dispatcher(it) }

        onBeginBuildHttpClient(builder)

        builder.addInterceptor(SchemeInterceptor())
        builder.addInterceptor(ParametersInterceptor(
            apiHttpClientConfig.properties + additionalQueryParameters,
            apiHttpClientConfig.headers + additionalHeaders
        ))
        authenticationInterceptor?.let { builder.addInterceptor(it) }
        builder.addInterceptor(
            NetworkConnectionInterceptorImpl(
                context,
                apiHttpClientConfig.offlineCacheConfigs + defaultOfflineCacheConfigs,
                networkManager
            )
        )
        builder.addNetworkInterceptor(OnlineCacheInterceptor(onlineCacheConfigs))
        if (apiHttpClientConfig.showRequestLogs) {
            builder.addInterceptor(HttpLoggingInterceptor { Timber.tag("ApiHttpClient").d(it) }
                .setLevel(HttpLoggingInterceptor.Level.BODY))
        }

        onEndBuildHttpClient(builder)
        return builder.build()
    }

    /**
     * Sends a call whose method carries @Scheme with that scheme.
     */
    private class SchemeInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val scheme = request.tag(Invocation::class.java)?.method()?.getAnnotation(Scheme::class.java)?.value
                ?: return chain.proceed(request)
            return chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme(scheme).build()).build())
        }
    }

    /**
     * Adds the query parameters a request does not already have, and the headers.
     */
    private class ParametersInterceptor(
        private val queryParameters: Map<String, String>,
        private val headers: Map<String, String>
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            if (queryParameters.isEmpty() && headers.isEmpty()) return chain.proceed(request)
            val url = request.url.newBuilder().apply {
                queryParameters
                    .filterKeys { request.url.queryParameter(it) == null }
                    .forEach { (name, value) -> addQueryParameter(name, value) }
            }.build()
            val builder = request.newBuilder().url(url)
            headers.forEach { (name, value) -> builder.header(name, value) }
            return chain.proceed(builder.build())
        }
    }

    /**
     * Lets the cache keep responses of the matching URLs for the configured time while online.
     */
    private class OnlineCacheInterceptor(private val cacheConfigs: List<CacheConfig>) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val response = chain.proceed(chain.request())
            val url = chain.request().url.toString()
            val duration = cacheConfigs.firstOrNull { it.urlRegex.matches(url) }?.duration
                ?: return response
            return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", CacheControl.Builder().maxAge(duration.coerceAtLeast(0), TimeUnit.SECONDS).build().toString())
                .build()
        }
    }

    companion object {

        private const val CACHE_DIRECTORY = "http_cache"
        private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024

        /**
         * Dates travel as epoch milliseconds (as the refresh dates the interceptors add do).
         */
        private val moshi: Moshi = Moshi.Builder()
            .add(EpochDateAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()

        /**
         * One cache per directory, shared by every client of the process.
         */
        private val caches: MutableMap<File, Cache> = Collections.synchronizedMap(HashMap())

        private fun cacheFor(context: Context): Cache {
            val directory = File(context.cacheDir, CACHE_DIRECTORY)
            return synchronized(caches) { caches.getOrPut(directory) { Cache(directory, CACHE_SIZE_BYTES) } }
        }

        /**
         * Empties the HTTP cache of every client, e.g. when the user logs out.
         */
        fun clearCache() {
            synchronized(caches) { caches.values.toList() }.forEach { cache ->
                runCatching { cache.evictAll() }.onFailure { Timber.e(it, "Could not clear the HTTP cache") }
            }
        }
    }
}
