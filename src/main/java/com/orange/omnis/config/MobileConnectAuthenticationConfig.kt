/*
 * Configures the Mobile Connect authentication way, using DEFAULT mode and priority 2 unless
 * another priority is given.
 */
package com.orange.omnis.config

/**
 * Mobile Connect login in a WebView opened at [url].
 */
class MobileConnectAuthenticationConfig(
    override val priority: Int = 2,
    override val canBeForcedAsSingleWayAuth: Boolean = false,
    val url: String = "",
) : AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.DEFAULT) {

    /**
     * Any two instances are equal, whatever their priority, flag or url, so a set keeps at most
     * one of them.
     */
    override fun equals(other: Any?): Boolean = other is MobileConnectAuthenticationConfig

    /**
     * The hash depends only on the class, which keeps it in line with equals above.
     */
    override fun hashCode(): Int = javaClass.hashCode()
}
