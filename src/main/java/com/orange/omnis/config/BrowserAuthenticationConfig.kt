package com.orange.omnis.config

/**
 * Login in the browser at [loginUrl], which gets the time under [timestampParameterName].
 */
class BrowserAuthenticationConfig(
    override val priority: Int = 2,
    override val canBeForcedAsSingleWayAuth: Boolean = false,
    val loginUrl: String = "",
    val logoutUrl: String? = null,
    val timestampParameterName: String? = null,
) : AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.DEFAULT) {

    override fun equals(other: Any?): Boolean = other is BrowserAuthenticationConfig

    override fun hashCode(): Int = javaClass.hashCode()
}
