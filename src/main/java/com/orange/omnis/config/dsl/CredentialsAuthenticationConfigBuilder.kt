/*
 * DSL builder for credentials login with a default priority of 3, where the implicit builder uses
 * 1 and the browser and Mobile Connect builders use 2.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.CredentialsAuthenticationConfig

@ConfigurationDslMarker
class CredentialsAuthenticationConfigBuilder {
    var priority: Int = 3
    var canBeForcedAsSingleWayAuth: Boolean = false

    internal fun build() = CredentialsAuthenticationConfig(
        priority = priority,
        canBeForcedAsSingleWayAuth = canBeForcedAsSingleWayAuth,
    )
}
