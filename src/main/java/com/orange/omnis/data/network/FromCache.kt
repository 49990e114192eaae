package com.orange.omnis.data.network

/**
 * On a Retrofit method: the call is answered from the HTTP cache only, even when online
 * (see NetworkConnectionInterceptorImpl).
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class FromCache
