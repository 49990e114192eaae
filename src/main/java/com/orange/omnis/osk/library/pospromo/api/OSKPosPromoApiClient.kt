package com.orange.omnis.osk.library.pospromo.api

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.lang.reflect.Type
import java.util.Date

/**
 * Client used to build [OSKPosPromoApi] in order to make API calls
 */
internal class OSKPosPromoApiClient {

    /**
     * Built once, on the first buildApi call, and shared by every API created from this client.
     */
    private val retrofit: Retrofit by lazy {
        val moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // BODY level logs headers as well, so Authorization is redacted to keep the token out of
        // logs.
        loggingInterceptor.redactHeader("Authorization")

        val client = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()

        // Factories are asked in order; scalars must precede Moshi, which accepts any type and
        // would otherwise parse plain String responses as JSON.
        Retrofit.Builder()
            .baseUrl(System.getProperty("myorange.server.url") ?: "https://pos-promo.example")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addConverterFactory(EnumConverterFactory())
            .client(client)
            .build()
    }

    /**
     * Build an instance of [OSKPosPromoApi] using the given [apiClass].
     *
     * @param apiClass class of the Api to build
     * @return this method creates a new implementation of [apiClass] that delegates all method calls
     * to this [retrofit] instance.
     */
    fun <T> buildApi(apiClass: Class<T>): T = retrofit.create(apiClass)

    /**
     * Only supplies stringConverter, so it affects enums passed as query, path or header
     * parameters; request bodies still use Moshi.
     */
    internal class EnumConverterFactory : Converter.Factory() {
        override fun stringConverter(type: Type,
                                     annotations: Array<out Annotation>,
                                     retrofit: Retrofit) =
            when {
                // Uses the constant's @Json name when present, else its toString()
                type is Class<*> && type.isEnum -> Converter<Enum<*>, String> {
                        (try {
                            type.getField(it.name).getAnnotation(Json::class.java)?.name
                        } catch (e: Throwable) {
                            // Any reflection failure falls back to toString() instead of failing
                            // the request.
                            null
                        }) ?: it.toString()
                }

                else -> null
            }
    }
}
