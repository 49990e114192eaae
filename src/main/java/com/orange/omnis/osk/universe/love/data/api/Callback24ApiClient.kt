/*
 * Hands out API proxies from one Retrofit instance built on first use. That instance pairs a Moshi
 * converter that uses Kotlin reflection with an OkHttp client whose logging interceptor writes to
 * Timber under the OkHttp tag.
 */
package com.orange.omnis.osk.universe.love.data.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Callback24 API on its own Retrofit; the base URL is the system property
 * myorange.server.url when set.
 */
class Callback24ApiClient {

    private val retrofit: Retrofit by lazy {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        val interceptor = HttpLoggingInterceptor {
            timber.log.Timber.tag("OkHttp").d(it)
        }
        // At level NONE the interceptor passes nothing to Timber until the level is raised.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()

        // The system property is read once, when retrofit is first built; later changes do not
        // reach this client.
        Retrofit.Builder()
            .baseUrl(System.getProperty("myorange.server.url") ?: "https://callback24.example/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
    }

    /**
     * Each call creates a new proxy, but all of them share one Retrofit and one OkHttp client.
     */
    fun <T> buildApi(apiClass: Class<T>): T = retrofit.create(apiClass)
}
