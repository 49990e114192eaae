/*
 * Builds a Retrofit client for file downloads, whose OkHttp stack adds an If-Modified-Since header
 * read from private SharedPreferences keyed by the base URL, keeps a disk cache in the app cache
 * directory, and logs traffic through Timber. init must run before powoAPI is useful, since
 * powoAPI returns null until then. Each init call replaces the client with one built for the new
 * base URL. The interceptor reassigns the lateinit preferences field on each request it handles.
 */
package com.orange.omnis.powo.data

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import android.content.Context
import android.content.SharedPreferences
import com.orange.omnis.powo.data.api.PowoClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Service responsible for downloading the Powo data files
 */
class FileDownloadService {


    /**
     * Store date of last modification
     */
    private lateinit var lastModifiedDatePowoFile: SharedPreferences

    /**
     * Get Powo API Client
     */
    val powoAPI
        get() = powoClient

    /**
     * Client which will be used to access files
     */
    private var powoClient: PowoClient? = null

    companion object {

        private const val TAG = "FILE_DOWNLOAD"

        private const val TIMEOUT_SECONDS = 5L

        /**
         * 2 * 1024 * 1024 = 2,097,152 bytes, converted to Long as the maximum size of the OkHttp
         * Cache.
         */
        private const val CACHE_SIZE_BYTES = 2 * 1024 * 1024

        /**
         * Name of the SharedPreferences file, where each key is a base URL and each value is the
         * string sent as If-Modified-Since.
         */
        private const val LAST_MODIFIED_DATE_POWO_FILE = "LAST_MODIFIED_DATE_POWO_FILE"
    }


    /**
     * Verbose logging
     */
    private fun verboseLogging(message: String) {
        timber.log.Timber.tag(TAG)
                .v(message)
    }

    /**
     * Initialize the service
     * @param context that is used
     */
    fun init(context: Context, baseUrl: String) {

        /**
         * We intercept the request and add the If-Modified-Since header from the last modified date stored for the base URL (if there is one)
         */
        class NetworkInterceptors(private val context: Context, val baseUrl: String) : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()

                lastModifiedDatePowoFile = context.getSharedPreferences(LAST_MODIFIED_DATE_POWO_FILE, Context.MODE_PRIVATE)
                // The stored string is sent as it is, with no parsing or date validation here.
                if (lastModifiedDatePowoFile.getString(baseUrl, null) != null) {
                    verboseLogging("Getting last modified date : ${lastModifiedDatePowoFile.getString(baseUrl, "null")}")
                    val cachedRequest =
                            originalRequest.newBuilder().header("If-Modified-Since", lastModifiedDatePowoFile.getString(baseUrl, "null")!!).build()
                    return chain.proceed(cachedRequest)
                } else {
                    verboseLogging("Last modified date not retrieved")
                    // With no stored value, the rebuilt request is identical to the original.
                    val cachedRequest = originalRequest.newBuilder().build()
                    return chain.proceed(cachedRequest)
                }
            }
        }

        /**
         * Setup the http logger
         */
        val logInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                timber.log.Timber.tag(TAG)
                        .d(message)
            }
        })
        // BODY level logs the headers and bodies of every request and response, so large downloads
        // produce large logs.
        logInterceptor.level = HttpLoggingInterceptor.Level.BODY
        verboseLogging("Cache directory : ${context.cacheDir}")


        // The header interceptor is added before the logger, so logged requests already carry
        // If-Modified-Since. Both are application interceptors, so they run ahead of the cache and
        // the 5-second connect and read timeouts.
        val okHttpClient = OkHttpClient.Builder()
              .addInterceptor(NetworkInterceptors(context, baseUrl))
              .cache(Cache(context.cacheDir, CACHE_SIZE_BYTES.toLong()))
              .addInterceptor(logInterceptor)
              .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
              .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
              .build()

        // Retrofit requires baseUrl to be a valid HTTP URL, and relative dynamic URLs passed to
        // PowoClient resolve against it.
        powoClient = Retrofit.Builder()
              .baseUrl(baseUrl)
              .client(okHttpClient)
              .addConverterFactory(ScalarsConverterFactory.create())
              .build()
              .create(PowoClient::class.java)
    }
}
