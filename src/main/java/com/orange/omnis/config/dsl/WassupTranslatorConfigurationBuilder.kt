package com.orange.omnis.config.dsl

import com.orange.omnis.config.WassupTranslatorConfiguration
import kotlin.properties.Delegates

/**
 * Builder used to build [WassupTranslatorConfiguration].
 */
@ConfigurationDslMarker
class WassupTranslatorConfigurationBuilder {
    /**
     * Country.
     */
    var country: String by Delegates.notNull()

    /**
     * Optional service value.
     */
    var service: String? = null

    /**
     * Value specifying endpoint base path when different from the default value.
     */
    var customEndpointBase = "TB2"

    /**
     * country has no default, so build() throws IllegalStateException unless it was set.
     */
    internal fun build(): WassupTranslatorConfiguration = WassupTranslatorConfiguration(
        country = country,
        service = service,
        customEndpointBase = customEndpointBase
    )
}
