/*
 * Rewrites the path of each outgoing request through the supplied function, then passes the
 * rebuilt request on down the OkHttp chain.
 */
package com.orange.omnis.feature.favnum.data.flamingo

import java.io.IOException
import okhttp3.Interceptor

/**
 * An interceptor that replaces the encoded path of each request URL with a custom one
 * */
class CustomEndpointInterceptor(
    private val getCustomEncodedPath: (encodedPath: String) -> String,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url.encodedPath
        val newUrl = originalRequest.url
            .newBuilder()
            .encodedPath(getCustomEncodedPath(originalUrl))
            .build()
        val newRequest = originalRequest.newBuilder()
            .url(newUrl)
            .build()
        return chain.proceed(newRequest)
    }
}
