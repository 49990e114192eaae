package com.orange.omnis.codepuk.flamingo.data

import okhttp3.Interceptor as n_2

/**
 * Interceptor to replace default endpoint for a request with a custom endpoint based on getCustomEncodedPath function
 */
class CustomEndpointInterceptor(
    private val getCustomEncodedPath: (
        String
    ) -> String
) : n_2 {
    override fun intercept(chain: n_2.Chain): okhttp3.Response {
        // The path read here goes through getCustomEncodedPath, and the request is rebuilt around
        // the result.
        val encodedPath = chain.request().k().d()

        val newUrl = chain.request().k()
            .k()
            .e(getCustomEncodedPath(encodedPath))
            .c()
        val newRequest = chain.request().i().l(newUrl).b()

        // A path returned unchanged sends the request on with the same URL.
        return chain.a(newRequest)
    }
}
