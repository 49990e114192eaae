package com.orange.omnis.codepuk.flamingo.data

import okhttp3.Interceptor

/**
 * Interceptor to replace default endpoint for a request with a custom endpoint based on getCustomEncodedPath function
 */
class CustomEndpointInterceptor(
    private val getCustomEncodedPath: (
        String
    ) -> String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        // The path read here goes through getCustomEncodedPath, and the request is rebuilt around
        // the result.
        val encodedPath = chain.request().url.encodedPath

        val newUrl = chain.request().url
            .newBuilder()
            .encodedPath(getCustomEncodedPath(encodedPath))
            .build()
        val newRequest = chain.request().newBuilder().url(newUrl).build()

        // A path returned unchanged sends the request on with the same URL.
        return chain.proceed(newRequest)
    }
}
