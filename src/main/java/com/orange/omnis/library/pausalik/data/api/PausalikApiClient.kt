/*
 * Lazily creates one Retrofit instance on the first buildApi call and then creates service proxies
 * from it. Moshi reads and writes Date as RFC 3339 text. OkHttp logs every request and response at
 * BODY level, which includes headers and bodies. The nested factory turns enum arguments into
 * strings for URL and header parameters, so that enums are sent by their @Json names.
 */
package com.orange.omnis.library.pausalik.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.util.Date
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal class PausalikApiClient {

    private val retrofit: Retrofit by lazy {
        val moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()

        val logInterceptor = HttpLoggingInterceptor()

        logInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val client = OkHttpClient.Builder().addInterceptor(logInterceptor).build()

        // Retrofit asks converter factories in the order they were added, so ScalarsConverterFactory.create() is consulted
        // before Moshi.
        Retrofit.Builder()
            .baseUrl("https://www.telco.example/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addConverterFactory(EnumConverterFactory())
            .client(client)
            .build()
    }

    /**
     * A non-null result claims the type; a null result lets Retrofit try the next factory and
     * finally fall back to calling toString() on the argument.
     */
    class EnumConverterFactory: Converter.Factory() {

        override fun stringConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, String>? {
            return if (type is Class<*> && type.isEnum) {
                // Uses the @Json name of the enum constant when present
                Converter<Enum<*>, String> {
                    // Reads the @Json annotation from the enum constant's public field, found by
                    // the constant's name. Any reflection failure falls back to toString(). For
                    // example, a constant STANDARD with @Json(name = "std") becomes "std", and
                    // without the annotation it becomes STANDARD's toString().
                    try {
                        type.getField(it.name)
                            .getAnnotation(Json::class.java)?.name ?: it.toString()
                    } catch (e: Throwable) {
                        it.toString()
                    }
                }
            } else {
                null
            }
        }
    }

    /**
     * Each call returns a new proxy, but all proxies share the same lazily built Retrofit instance
     * and OkHttp client.
     */
    fun <T> buildApi(apiClass: Class<T>): T {
        return retrofit.create(apiClass)
    }

}
