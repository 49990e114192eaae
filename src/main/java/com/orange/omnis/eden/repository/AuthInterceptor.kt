package com.orange.omnis.eden.repository

/**
 * Interceptor system responsible for passing auth headers along with each request.
 *
 * @property headers List of auth headers to add to each request passing through this interceptor
 * along with their corresponding values.
 */
class AuthInterceptor(val headers: Map<String, String>) : okhttp3.Interceptor {

    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val request = if (headers.isEmpty()) chain.request() else {
            chain.request().newBuilder().apply {
                for ((headerName, headerValue) in headers) {
                    // header() replaces any existing value under the same name.
                    header(name = headerName, value = headerValue)
                }
            }.build()
        }

        return chain.proceed(request)
    }
}
