/*
 * Extends the base API client with authentication behaviour: cache configs are merged from every
 * customization, and the builder hooks add interceptors in a fixed order. The begin hook adds the
 * optional app-check and HMAC interceptors, then the cookie and unauthorized-user interceptors,
 * then each customization's additions. The end hook appends the implicit-request interceptor
 * before the customizations' end steps. The authenticationInterceptors map is shared with the
 * superclass, and the cookie callback rewrites its entries.
 */
package com.orange.omnis.library.authentication.httpclient

import android.content.Context
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.library.authentication.domain.AuthenticationPreferences
import com.orange.omnis.library.authentication.domain.ImplicitRequestInterceptor
import com.orange.omnis.library.authentication.domain.UnauthorizedUserInterceptor
import com.orange.omnis.library.authentication.domain.WassupCookieInterceptor
import com.orange.omnis.library.authentication.domain.WassupCookies
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * To add cache use [getDefaultOfflineCacheConfigs] and [getOnlineCacheConfigs]
 */
class AuthenticationHttpClient(context: Context, httpClientConfiguration: ApiHttpClientConfig,
                               private val authenticationHttpClientCustomizations: List<AuthenticationHttpClientCustomization>,
                               private val authenticationInterceptors: AuthenticationInterceptors? = null,
                               private val authenticationPreferences: AuthenticationPreferences? = null,
                               dispatcher: Dispatcher? = null,
                               private val networkManager: NetworkManager,
                               private val appCheckInterceptor: Interceptor? = null,
                               private val hmacTokenInterceptor: Interceptor? = null)
    : ApiHttpClient(context, httpClientConfiguration, authenticationInterceptors, dispatcher, networkManager) {

    /**
     * Lists are concatenated in customization order; with no customizations the result is empty.
     */
    override val defaultOfflineCacheConfigs get() =
        authenticationHttpClientCustomizations.map { it.getDefaultOfflineCacheConfigs() }.flatten() // concat all options

    override val onlineCacheConfigs get() =
        authenticationHttpClientCustomizations.map { it.getOnlineCacheConfigs() }.flatten() // concat all options


    override fun onBeginBuildHttpClient(builder: OkHttpClient.Builder) {
        super.onBeginBuildHttpClient(builder)

        // Absent optional interceptors are skipped, so the cookie interceptor becomes the first
        // one this class adds.
        appCheckInterceptor?.let { builder.addInterceptor(it) }
        hmacTokenInterceptor?.let { builder.addInterceptor(it) }

        // Update the stored authentication headers when the Wassup cookie changes
        builder.addInterceptor(WassupCookieInterceptor(context, authenticationPreferences) { request, _, wassupCookie ->
            // Change interceptor to change headers if request URL matches
            authenticationInterceptors?.get(request.url.host)?.let {
                // Works on a copy of the host's headers, so the existing interceptor's map is left
                // unchanged.
                val headers = it.headers.toMutableMap()
                WassupCookies.toHeader(wassupCookie).let { (key, value) -> headers.put(key, value) }
                // Only hosts that already have an interceptor are updated, and the cookie header
                // overwrites any earlier value under the same key.
                authenticationInterceptors.put(request.url.host, AuthenticationInterceptor(headers))
            }
        })

        builder.addInterceptor(UnauthorizedUserInterceptor(authenticationPreferences, context))

        // Runs after the built-in interceptors so customizations are appended behind them.
        authenticationHttpClientCustomizations.forEach { it.onBeginBuildHttpClient(builder) }
    }

    override fun onEndBuildHttpClient(builder: OkHttpClient.Builder) {
        super.onEndBuildHttpClient(builder)

        builder.addInterceptor(ImplicitRequestInterceptor(authenticationPreferences, networkManager))

        authenticationHttpClientCustomizations.forEach { it.onEndBuildHttpClient(builder) }
    }
}
