/*
 * DSL builder for browser login, whose build copies the priority, the single-way flag and both
 * URLs into BrowserAuthenticationConfig.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.BrowserAuthenticationConfig

@ConfigurationDslMarker
class BrowserAuthenticationConfigBuilder {
    /**
     * Defaults to 2, as in the Mobile Connect builder.
     */
    var priority: Int = 2
    var canBeForcedAsSingleWayAuth: Boolean = false
    /**
     * Empty unless set; build does not check it.
     */
    var loginUrl: String = ""
    var logoutUrl: String? = null
    var timestampParameterName: String? = null

    internal fun build() = BrowserAuthenticationConfig(
        priority = priority,
        canBeForcedAsSingleWayAuth = canBeForcedAsSingleWayAuth,
        loginUrl = loginUrl,
        logoutUrl = logoutUrl,
        timestampParameterName = timestampParameterName,
    )
}
