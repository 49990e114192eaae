package com.orange.omnis.library.authentication.httpclient

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that delegates each request to the [AuthenticationInterceptor] registered for its host.
 *
 * @see AuthenticationInterceptor
 */
class AuthenticationInterceptors(
    private val interceptors: MutableMap<String, AuthenticationInterceptor> = mutableMapOf()
) : Interceptor, MutableMap<String, AuthenticationInterceptor> by interceptors {

    /**
     * Authentication Interceptor used for hosts without a registered interceptor.
     */
    private val bypassInterceptor = AuthenticationInterceptor(emptyMap())

    /**
     * Intercepts [chain] with the [AuthenticationInterceptor] registered for the request host in [interceptors].
     * If no interceptor is registered for the host, [bypassInterceptor] is used.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Lookup keys on the host alone, so every port and path on a host shares one interceptor.
        // A host with no registered interceptor falls back to one built with an empty map.
        return (interceptors[chain.request().url.host] ?: bypassInterceptor).intercept(chain)
    }

}
