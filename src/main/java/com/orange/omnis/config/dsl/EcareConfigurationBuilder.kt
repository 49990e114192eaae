/*
 * DSL builder for e-care; build passes on the maximum tariff name length, which is null unless
 * set.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.EcareConfiguration

@ConfigurationDslMarker
class EcareConfigurationBuilder {
    var maxAllowedTariffNameLength: Int? = null

    internal fun build() = EcareConfiguration(maxAllowedTariffNameLength = maxAllowedTariffNameLength)
}
