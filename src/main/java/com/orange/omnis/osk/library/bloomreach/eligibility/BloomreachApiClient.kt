/*
 * Builds the Retrofit instance used to create Bloomreach API proxies, with Basic authentication on
 * every request, Moshi JSON with RFC 3339 dates, and enum-to-string conversion. The Retrofit
 * instance and its HTTP client are created once per BloomreachApiClient, on the first buildApi
 * call, and shared by every proxy it creates. The nested interceptor and converter factory are
 * wired into that instance.
 */
package com.orange.omnis.osk.library.bloomreach.eligibility

import retrofit2.converter.scalars.ScalarsConverterFactory

import com.squareup.moshi.Moshi

import java.lang.reflect.Type
import java.util.Date

import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class BloomreachApiClient {

    /**
     * Scalars is added before Moshi because Retrofit asks converter factories in order and Moshi
     * would claim every type, including plain strings. The base URL comes from the
     * "myorange.server.url" system property when it is set.
     */
    private val retrofit: Retrofit by lazy {
        // build moshi
        val moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()

        // build http client
        val clientBuilder = OkHttpClient
            .Builder()
            .addInterceptor(BasicAuthInterceptor(API_USERNAME, API_PASSWORD))

        // Log lines go to Timber under the "OkHttp" tag.
        val interceptor = HttpLoggingInterceptor {
            timber.log.Timber.tag("OkHttp").d(it)
        }
        // With level NONE this interceptor logs nothing; raising it would also log the
        // Authorization header, because the auth interceptor runs first.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        val okHttpClient = clientBuilder
            .addInterceptor(interceptor)
            .build()
        // build retrofit
        Retrofit.Builder()
            .baseUrl(System.getProperty("myorange.server.url") ?: "https://api.analytics.example/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addConverterFactory(EnumConverterFactory())
            .client(okHttpClient)
            .build()
    }

    /**
     * Each call returns a new proxy for the given interface, all backed by the same Retrofit
     * instance.
     */
    fun <T> buildApi(
        apiClass: Class<T>
    ): T {
        return retrofit.create(apiClass)
    }

    /**
     * Adds the same Basic credentials to every request passing through the client.
     */
    class BasicAuthInterceptor(user: String, password: String) : Interceptor {
        /**
         * Encoded once, on the first intercepted request.
         */
        private val credentials: String by lazy { Credentials.basic(user, password) }

        override fun intercept(chain: Interceptor.Chain): Response {
            // header() replaces any Authorization value the request already had.
            val interceptRequest = chain.request().newBuilder().header("Authorization", credentials).build()
            return chain.proceed(interceptRequest)
        }
    }

    class EnumConverterFactory : Converter.Factory() {
        override fun stringConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<*, String>? {
            // Returning null for other types lets Retrofit try the next factory or its default
            // conversion.
            if (type is Class<*> && type.isEnum) {
                // Uses the constant's com.squareup.moshi.Json annotation name when present; a missing annotation or
                // any lookup failure falls back to toString().
                return Converter<Enum<*>, String> {
                    //return json value otherwise take toString accessor
                    try {
                        (type).getField((it as Enum<*>).name).getAnnotation(com.squareup.moshi.Json::class.java)?.name
                    } catch (ignored: Throwable) {
                        null
                    } ?: it.toString()
                }
            }
            return null
        }
    }

    companion object {
        /**
         * Used with API_PASSWORD to build the Basic credentials for every request.
         */
        private const val API_USERNAME =
            "YOUR_API_USERNAME"
        private const val API_PASSWORD =
            "YOUR_API_PASSWORD"
    }
}
