/*
 * DSL builder for Mobile Connect login; its defaults are the same as the config's own: priority 2,
 * not forced and an empty URL.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.MobileConnectAuthenticationConfig

@ConfigurationDslMarker
class MobileConnectAuthenticationConfigBuilder {
    var priority: Int = 2
    var canBeForcedAsSingleWayAuth: Boolean = false
    var url: String = ""

    internal fun build() = MobileConnectAuthenticationConfig(
        priority = priority,
        canBeForcedAsSingleWayAuth = canBeForcedAsSingleWayAuth,
        url = url,
    )
}
