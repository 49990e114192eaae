/*
 * Holds settings for fetching an SSO URL from Firebase; every field has a default, so an empty
 * instance targets the integration environment.
 */
package com.orange.omnis.data.network

data class FireBaseAuthenticationConfig(
        val shouldGetSsoUrlFromFirebase: Boolean = false,
        val parameterKey: String = "",
        val loginKey: String = "",
        val version: String = "",
        val environment: Environment = Environment.INTEGRATION
) {
    enum class Environment(val value: String) {
        PRODUCTION("production"),
        INTEGRATION("integration")
    }
}
