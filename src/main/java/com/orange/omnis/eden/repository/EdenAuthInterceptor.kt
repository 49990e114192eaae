package com.orange.omnis.eden.repository

/**
 * Implementation of im.Interceptor aiming on adding auth headers along with each request,
 * choosing the interceptor registered for the request's host.
 */
class EdenAuthInterceptor(
    private val interceptors: MutableMap<String, AuthInterceptor> = mutableMapOf()
) : MutableMap<String, AuthInterceptor> by interceptors, im.Interceptor {
    override fun intercept(chain: im.Interceptor.Chain): im.Response {
        val url = chain.request().url

        // Lookup is by exact host; unregistered hosts proceed without added headers.
        return (interceptors[url.host] ?: bypassInterceptor).intercept(chain)
    }

    private val bypassInterceptor = AuthInterceptor(emptyMap())

}
