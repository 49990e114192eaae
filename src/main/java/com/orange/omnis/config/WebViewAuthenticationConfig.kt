/*
 * Holds settings for web-view authentication and passes priority (default 2) and the single-way
 * flag to AuthenticationWayConfig with AuthenticationMode.DEFAULT. @JvmOverloads lets Java callers
 * omit trailing arguments.
 */
package com.orange.omnis.config

class WebViewAuthenticationConfig @JvmOverloads constructor(
    override val priority: Int = 2,
    override val canBeForcedAsSingleWayAuth: Boolean = false,

    val url: String = "",
    val redirectUrlParameterName: String? = null,
    val errorCodeParameterName: String? = null,

    val displayUrl: Boolean = false,
    val timestampParameterName: String? = null,
    val disableAutologinParameters: Map<String, String> = emptyMap(),
    val registerUserUrl: String? = null
) : AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.DEFAULT) {

    /**
     * Any two instances compare equal whatever their fields, and hashCode keeps that contract by
     * hashing only the class.
     */
    override fun equals(other: Any?): Boolean = other is WebViewAuthenticationConfig

    override fun hashCode(): Int = javaClass.hashCode()
}
