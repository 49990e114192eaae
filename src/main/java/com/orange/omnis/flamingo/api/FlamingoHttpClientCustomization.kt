/*
 * Configures the OkHttp client used for flamingo calls: it supplies per-URL cache durations for
 * offline and online use, and installs interceptors when the client is built. Configuration and
 * the authentication service come from the Kodein container of the given context. A request may
 * first pass a custom-endpoint rewrite, then gets its Accept-Language header copied into a
 * language query parameter. On the network side, successful line-information responses get a
 * refreshDate field stamped into their JSON body.
 */
package com.orange.omnis.flamingo.api

import com.orange.omnis.domain.moshi.EpochDateAdapter
import android.content.Context
import com.orange.omnis.config.FakeAuthenticationConfig
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.CacheConfig
import com.orange.omnis.data.network.CustomEndpointInterceptor
import com.orange.omnis.data.network.during
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.flamingo.entities.LineInformationDto
import com.orange.omnis.flamingo.extension.getFlamingoCustomEndpointUrl
import com.orange.omnis.flamingo.extension.getFlamingoInvoicesUrlRegex
import com.orange.omnis.flamingo.extension.getFlamingoLineInformationUrlRegex
import com.orange.omnis.flamingo.extension.getFlamingoOptionsUrlRegex
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.httpclient.AuthenticationHttpClientCustomization
import com.squareup.moshi.Moshi
import java.nio.charset.StandardCharsets
import java.util.Date
import logging.AppLog
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class FlamingoHttpClientCustomization(context: Context) : AuthenticationHttpClientCustomization, KodeinAware {
    override val kodein: Kodein = context.kodein

    private val omnisConfiguration: OmnisConfiguration by instance()
    private val authenticationService: AuthenticationService? by instanceOrNull()

    /**
     * Offline, line information stays usable for one month, while invoices and options use
     * Int.MAX_VALUE seconds.
     */
    override fun getDefaultOfflineCacheConfigs(): List<CacheConfig> = listOf(
            during(Regex.getFlamingoLineInformationUrlRegex(omnisConfiguration), ONE_MONTH_IN_SECONDS),
            during(Regex.getFlamingoInvoicesUrlRegex(omnisConfiguration), Int.MAX_VALUE),
            during(Regex.getFlamingoOptionsUrlRegex(omnisConfiguration), Int.MAX_VALUE)
    )

    /**
     * Online, all three URL patterns share the same one-minute duration.
     */
    override fun getOnlineCacheConfigs(): List<CacheConfig> = listOf(
            during(Regex.getFlamingoLineInformationUrlRegex(omnisConfiguration), ONE_MINUTE_IN_SECONDS),
            during(Regex.getFlamingoInvoicesUrlRegex(omnisConfiguration), ONE_MINUTE_IN_SECONDS),
            during(Regex.getFlamingoOptionsUrlRegex(omnisConfiguration), ONE_MINUTE_IN_SECONDS)
    )

    override fun onBeginBuildHttpClient(builder: OkHttpClient.Builder) {
        with(builder) {
            if (omnisConfiguration.flamingoConfiguration?.hasAtLeastOneCustomEndpoint().orFalse()) {
                addInterceptor(CustomEndpointInterceptor {
                    // The flag is true only when an authentication service is bound and its
                    // initial config is a FakeAuthenticationConfig; a missing service gives false,
                    // since null is not an instance of any type.
                    omnisConfiguration.getFlamingoCustomEndpointUrl(it, authenticationService?.initialAuthenticationConfig is FakeAuthenticationConfig)
                })
            }
            addInterceptor(LanguageInterceptor())
            // As a network interceptor it runs after the application interceptors and only for
            // real network exchanges, so OkHttp's cache stores the rewritten body and a cached
            // line-information response keeps the refreshDate of its original fetch.
            addNetworkInterceptor(LineInformationRefreshDateInterceptor(omnisConfiguration))
        }
    }

    override fun onEndBuildHttpClient(builder: OkHttpClient.Builder) = Unit

    /**
     * Appends the Accept-Language value as a language query parameter, so a header of fr turns
     * /lines into /lines?language=fr; the header itself is kept, and without it the request is
     * rebuilt unchanged.
     */
    class LanguageInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val newRequestBuilder = originalRequest.newBuilder()
            val headerLanguage = originalRequest.header("Accept-Language")
            headerLanguage?.let {
                newRequestBuilder.url(originalRequest.url.newBuilder().addQueryParameter("language", it).build())
            }
            val newRequest = newRequestBuilder.build()
            return chain.proceed(newRequest)
        }
    }

    class LineInformationRefreshDateInterceptor(private val omnisConfiguration: OmnisConfiguration) : Interceptor {

        private val moshi = Moshi.Builder().add(EpochDateAdapter()).build()
        private val lineInformationDtoAdapter = moshi.adapter(LineInformationDto::class.java)
        private val dateAdapter = moshi.adapter(Date::class.java)

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            AppLog.verbose("LineInformationRefreshDateInterceptor - ${request.url} => url matches: ${Regex.getFlamingoLineInformationUrlRegex(omnisConfiguration).matches(request.url.toString())}, isSuccessful = ${response.isSuccessful}")
            // Only successful responses whose full URL matches the line-information pattern are
            // rewritten; all others pass through untouched.
            return if (Regex.getFlamingoLineInformationUrlRegex(omnisConfiguration).matches(request.url.toString()) && response.isSuccessful) {
                // The body is read from a clone of the buffered source, so the original body stays
                // unread and can still be returned whenever the rewrite gives up.
                response.body?.let { value ->
                    value.source().apply {
                        request(Long.MAX_VALUE) // Buffer the entire body.
                    }.buffer.clone().readString(StandardCharsets.UTF_8).let { responseString ->
                        try {
                            // Parsing into LineInformationDto only checks the body's shape; a null
                            // result makes the chain fall back to the original response.
                            lineInformationDtoAdapter.fromJson(responseString)?.let {
                                val responseStringJsonObject = JSONObject(responseString)
                                // put adds refreshDate, or overwrites an existing one, with the
                                // current time encoded by the epoch-date adapter.
                                responseStringJsonObject.put("refreshDate", dateAdapter.toJsonValue(Date()))
                                val newStringValue = responseStringJsonObject.toString()

                                response.newBuilder()
                                        .body(newStringValue.toResponseBody(value.contentType()))
                                        .build()
                            }
                        } catch (e: Exception) {
                            AppLog.error(e, "Could not insert refresh date into getLineInformation response")
                            // Returning null sends any parse or JSON failure to the fallback,
                            // which returns the unmodified response.
                            null
                        }
                    } ?: response
                } ?: response
            } else {
                response
            }
        }
    }

    companion object {
        private const val ONE_MINUTE_IN_SECONDS = 60
        /**
         * 31 days: 60 × 60 × 24 × 31 = 2,678,400 seconds.
         */
        private const val ONE_MONTH_IN_SECONDS = 60 * 60 * 24 * 31
    }
}
