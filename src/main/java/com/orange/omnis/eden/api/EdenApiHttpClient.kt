/*
 * Builds the OkHttp client for Eden API calls by extending the shared ApiHttpClient base with
 * Eden-specific cache rules and interceptors. Cache lifetimes are set per URL pattern, for user
 * info and invoices, with separate lists for online and offline use. The begin-build hook adds
 * custom endpoint rewriting, copying of Wassup cookies into stored auth headers, and a response
 * interceptor that stamps user info JSON. The end-build hook adds the implicit request
 * interceptor.
 */
package com.orange.omnis.eden.api

import android.content.Context
import com.orange.omnis.config.EdenConfiguration
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.data.network.CacheConfig
import com.orange.omnis.data.network.during
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.moshi.EpochDateAdapter
import com.orange.omnis.eden.entities.UserInfoDto
import com.orange.omnis.eden.extension.getCustomEndpointUrl
import com.orange.omnis.eden.extension.getEdenInvoicesUrlRegex
import com.orange.omnis.eden.extension.getEdenUserInfoUrlRegex
import com.orange.omnis.eden.repository.AuthInterceptor
import com.orange.omnis.eden.repository.EdenAuthInterceptor
import com.orange.omnis.library.authentication.domain.AuthenticationPreferences
import com.orange.omnis.library.authentication.domain.ImplicitRequestInterceptor
import com.orange.omnis.library.authentication.domain.WassupCookieInterceptor
import com.orange.omnis.library.authentication.domain.WassupCookies
import okhttp3.Response as c0_2
import okhttp3.ResponseBody as d0_2
import okhttp3.Dispatcher as p_2
import okhttp3.Interceptor as w_2
import okhttp3.OkHttpClient as z_2
import java.nio.charset.StandardCharsets
import java.util.Date
import org.json.JSONObject
import tn.a_2
import yl.i_2

/**
 * When the configuration has no httpClientConfiguration, the base is given a fallback
 * ApiHttpClientConfig built from a fixed local URL.
 */
class EdenApiHttpClient(
    context: Context,
    private val edenConfiguration: EdenConfiguration,
    private val edenAuthInterceptor: EdenAuthInterceptor? = null,
    private val authenticationPreferences: AuthenticationPreferences? = null,
    dispatcher: p_2? = null,
    private val networkManager: NetworkManager
) :
    ApiHttpClient(
        context,
        edenConfiguration.httpClientConfiguration
            ?: ApiHttpClientConfig("http://localhost"),
        edenAuthInterceptor,
        dispatcher,
        networkManager
    ) {

    /**
     * This constructor is for callers without a NetworkManager: it creates one from the context
     * and delegates to the primary constructor.
     */
    constructor(
        context: Context,
        edenConfiguration: EdenConfiguration,
        edenAuthInterceptor: EdenAuthInterceptor? = null,
        authenticationPreferences: AuthenticationPreferences? = null,
        dispatcher: p_2? = null
    ) : this(
        context,
        edenConfiguration,
        edenAuthInterceptor,
        authenticationPreferences,
        dispatcher,
        NetworkManager(context)
    )

    companion object {

        private const val ONE_MONTH_IN_SECONDS = 2678400 // (60 * 60 * 24 * 31)
        private const val ONE_MINUTE_IN_SECONDS = 60
    }

    /**
     * Offline, user info responses get a 31-day lifetime (2678400 seconds), while invoices get
     * Int.MAX_VALUE seconds, which amounts to no expiry.
     */
    override val defaultOfflineCacheConfigs: List<CacheConfig> = listOf(
        during(i_2.getEdenUserInfoUrlRegex(edenConfiguration), ONE_MONTH_IN_SECONDS),
        during(i_2.getEdenInvoicesUrlRegex(edenConfiguration), Int.MAX_VALUE)
    )

    /**
     * Online, both patterns get a 60-second lifetime.
     */
    override val onlineCacheConfigs: List<CacheConfig> = listOf(
        during(i_2.getEdenUserInfoUrlRegex(edenConfiguration), ONE_MINUTE_IN_SECONDS),
        during(i_2.getEdenInvoicesUrlRegex(edenConfiguration), ONE_MINUTE_IN_SECONDS)
    )

    override fun onBeginBuildHttpClient(builder: z_2.Builder) {
        super.onBeginBuildHttpClient(builder)

        // 1. custom endpoint interceptor
        if (edenConfiguration.customEndpoint != null) {
            // This interceptor is only registered when a custom endpoint is configured.
            builder.a(CustomEndpointInterceptor(edenConfiguration))
        }

        // 2. Wassup cookies interceptor
        builder.a(WassupCookieInterceptor(authenticationPreferences) { request, _, wassupCookie ->
            val url = request.k().i()
            // If an auth entry is already stored for this URL, it is replaced by a copy whose
            // headers include the Wassup cookie header. If no entry exists, nothing is stored.
            edenAuthInterceptor?.get(url)?.let {
                // The headers are copied to a mutable map so the stored entry's map is not changed
                // in place. A header with the same name as the cookie header is overwritten.
                val newHeaders = it.headers.toMutableMap()
                val cookieHeader = WassupCookies.toHeader(wassupCookie)
                newHeaders[cookieHeader.first] = cookieHeader.second
                edenAuthInterceptor.put(url, AuthInterceptor(newHeaders))
            }
        })

        // 3. Adding eden user info refresh date to result
        builder.b(UserInfoRefreshDateInterceptor(edenConfiguration))
    }

    override fun onEndBuildHttpClient(builder: z_2.Builder) {
        super.onEndBuildHttpClient(builder)

        // This is added in the end hook, after the base class's own end-of-build step has run.
        builder.a(ImplicitRequestInterceptor(authenticationPreferences, networkManager))
    }

    /**
     * Builds a new URL from the current request URL and the value getCustomEndpointUrl returns for
     * its string form. It then proceeds with a copy of the request carrying that URL.
     */
    class CustomEndpointInterceptor(private val edenConfiguration: EdenConfiguration) : w_2 {
        override fun intercept(chain: w_2.Chain): c0_2 {
            val urlString: String = chain.f().k().d()
            val newUrl = chain.f().k().k()
                .e(edenConfiguration.getCustomEndpointUrl(urlString)).c()
            return chain.b(chain.f().i().j(newUrl).b())
        }
    }

    /**
     * Adds a refreshDate field, the current time in epoch milliseconds, to user info JSON
     * responses. Every other response is returned as received.
     */
    class UserInfoRefreshDateInterceptor(private val edenConfiguration: EdenConfiguration) : w_2 {

        /**
         * This Moshi instance includes the epoch date adapter. It is used only to check that a
         * body parses as a UserInfoDto.
         */
        private val moshi = com.squareup.moshi.Moshi.Builder()
            .b(EpochDateAdapter())
            .d()
        private val userInfoDtoAdapter = moshi.c(UserInfoDto::class.java)

        override fun intercept(chain: w_2.Chain): c0_2 {
            val originalRequest = chain.f()
            var originalResponse = chain.b(originalRequest);
            // Only responses that match the user info URL pattern and pass the response check are
            // modified.
            if (i_2.getEdenUserInfoUrlRegex(edenConfiguration).e(originalRequest.k().toString()) &&
                originalResponse.a1()) {
                originalResponse.a()?.let { responseBody ->
                    val source = responseBody.j()
                    // The whole body is buffered, and reading from a clone leaves the original
                    // bytes in the buffer. This way the untouched response can still be returned
                    // if parsing fails.
                    source.request(Long.MAX_VALUE)
                    val buffer = source.h()
                    val rawJson = buffer.clone().B0(StandardCharsets.UTF_8)
                    try {
                        // verify that we got a user info in result - in case of an error, do not inject 'refreshDate'
                        userInfoDtoAdapter.fromJson(rawJson)?.let {
                            val jsonWithRefreshDate = JSONObject(rawJson).apply {
                                put("refreshDate", Date().time)
                            }.toString()

                            // The response is rebuilt with a new body made from the edited JSON,
                            // keeping the original body's media value.
                            originalResponse = originalResponse.A().b(
                                d0_2.a.b(jsonWithRefreshDate, responseBody.e())
                            ).c()
                        }
                    } catch (exception: Exception) {
                        // A parse error only gets logged, and the original response is returned. A
                        // null parse result skips the edit without raising an error.
                        a_2.e(exception, "Could not insert refresh date into getUserInfo response")
                    }
                }
            }
            return originalResponse
        }
    }
}
