/*
 * Builds one Retrofit instance on first use and creates API proxies from it. Bodies go through the
 * scalars converter first and then through Moshi with RFC 3339 dates. The nested factory turns
 * enum values in URL parameters into strings. Each request and response is logged in full,
 * including its body.
 */
package com.orange.omnis.creditrecharge.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Type
import java.util.Date

class InAppCreditApiClient {

    /**
     * Because this is lazy, the system property is read only once, on the first buildApi call;
     * changing the property afterwards has no effect.
     */
    private val retrofit by lazy {

        val moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()

        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val httpClient = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .build()

        Retrofit.Builder()
            // The stand-in server's URL when one is given (tests, the start command)
            .baseUrl(System.getProperty("myorange.server.url") ?: "https://www.operator.example/")
            .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addConverterFactory(EnumConverterFactory())
            .client(httpClient)
            .build()
    }

    fun <T> buildApi(apiClass: Class<T>): T = retrofit.create(apiClass)

    class EnumConverterFactory : Converter.Factory() {

        // For an enum constant, the converter sends the name from the constant's @Json annotation;
        // for example, FOO annotated with @Json(name = "foo") is sent as "foo". If there is no
        // annotation or the reflection fails, it falls back to toString(). For types that are not
        // enums it returns null, so other factories handle them.
        override fun stringConverter(type: Type, annotations: Array<out Annotation>,
                                     retrofit: Retrofit): Converter<*, String>?
                = if (type is Class<*> && type.isEnum)
                    Converter<Enum<*>, String> { value ->
                            try {
                                (type).getField(value.name).getAnnotation(Json::class.java)?.name
                            } catch (e: Throwable) {
                                null
                            } ?: value.toString()
                    } else null
    }
}
