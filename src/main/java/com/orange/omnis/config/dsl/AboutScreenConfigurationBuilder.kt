/*
 * DSL builder for the about screen, whose build copies the trust badge flag (false by default)
 * into AboutScreenConfiguration.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AboutScreenConfiguration

@ConfigurationDslMarker
class AboutScreenConfigurationBuilder {
    var useOrangeTrustBadge: Boolean = false

    internal fun build() = AboutScreenConfiguration(useOrangeTrustBadge = useOrangeTrustBadge)
}
