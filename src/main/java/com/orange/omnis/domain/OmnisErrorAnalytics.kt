package com.orange.omnis.domain

/**
 * The code analytics events report for an error: a custom error's code, else its name; the class
 * name for the other errors (e.g. "NetworkUnavailable").
 */
fun OmnisError.getAnalyticsErrorCode(): String = when (this) {
    is OmnisError.Custom -> code?.toString() ?: name
    else -> javaClass.simpleName
}

@get:JvmName("analyticsErrorCodeProperty")
val OmnisError.analyticsErrorCode: String
    get() = getAnalyticsErrorCode()

@JvmName("analyticsErrorCodeOf")
fun getAnalyticsErrorCode(error: OmnisError): String = error.getAnalyticsErrorCode()
