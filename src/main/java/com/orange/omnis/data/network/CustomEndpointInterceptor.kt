package com.orange.omnis.data.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Replaces the encoded path of each request URL with the one [getCustomEncodedPath] returns for it.
 */
class CustomEndpointInterceptor(
    private val getCustomEncodedPath: (encodedPath: String) -> String
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newUrl = originalRequest.url.newBuilder()
            .encodedPath(getCustomEncodedPath(originalRequest.url.encodedPath))
            .build()
        return chain.proceed(originalRequest.newBuilder().url(newUrl).build())
    }
}
