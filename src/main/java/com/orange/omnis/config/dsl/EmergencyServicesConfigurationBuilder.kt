/*
 * DSL builder whose two availability flags, for credits and for bundles, are both false unless
 * set; build copies them as they are.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.EmergencyServicesConfiguration

@ConfigurationDslMarker
class EmergencyServicesConfigurationBuilder {
    var creditsServiceAvailable: Boolean = false
    var bundlesServiceAvailable: Boolean = false

    internal fun build() = EmergencyServicesConfiguration(
        creditsServiceAvailable = creditsServiceAvailable,
        bundlesServiceAvailable = bundlesServiceAvailable,
    )
}
