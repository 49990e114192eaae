/*
 * Attaches a fixed set of extra headers to each OkHttp request before passing it on down the
 * interceptor chain.
 */
package com.orange.omnis.library.authentication.httpclient

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the given [headers] to every request.
 */
class AuthenticationInterceptor(val headers: Map<String, String>): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // With an empty map, the original request goes on unchanged and is not rebuilt.
        val modifiedRequest = if (headers.isEmpty()) {
            chain.request()
        } else {
            val requestBuilder = chain.request().newBuilder()
            // addHeader appends rather than replaces, so a name already on the request ends up
            // with both values.
            headers.entries.forEach { requestBuilder.addHeader(it.key, it.value) }
            requestBuilder.build()
        }
        return chain.proceed(modifiedRequest)
    }
}
