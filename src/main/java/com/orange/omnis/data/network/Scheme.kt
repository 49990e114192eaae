package com.orange.omnis.data.network

/**
 * On a Retrofit method: the request is sent with this URL scheme ("http" or "https") instead of
 * the base URL's one.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Scheme(val value: String)
