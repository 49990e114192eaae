package com.orange.omnis.eden.repository

/**
 * Implementation of okhttp3.Interceptor aiming on adding auth headers along with each request,
 * choosing the interceptor registered for the request's host.
 */
class EdenAuthInterceptor(
    private val interceptors: MutableMap<String, AuthInterceptor> = mutableMapOf()
) : MutableMap<String, AuthInterceptor> by interceptors, okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val url = chain.request().url

        // Lookup is by exact host; unregistered hosts proceed without added headers.
        return (interceptors[url.host] ?: bypassInterceptor).intercept(chain)
    }

    private val bypassInterceptor = AuthInterceptor(emptyMap())

}
