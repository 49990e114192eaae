/*
 * DSL builder for implicit login with a default priority of 1; build copies the priority, the
 * single-way flag and the Wassup translator fallback flag, which is off by default.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.ImplicitAuthenticationConfig

@ConfigurationDslMarker
class ImplicitAuthenticationConfigBuilder {
    var priority: Int = 1
    var canBeForcedAsSingleWayAuth: Boolean = false
    var fallbackToWassupTranslator: Boolean = false

    internal fun build() = ImplicitAuthenticationConfig(
        priority = priority,
        canBeForcedAsSingleWayAuth = canBeForcedAsSingleWayAuth,
        fallbackToWassupTranslator = fallbackToWassupTranslator,
    )
}
