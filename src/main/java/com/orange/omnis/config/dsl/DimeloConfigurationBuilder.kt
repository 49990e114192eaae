/*
 * Requires both apiSecret and domainName to be assigned; build reads them, so Delegates.notNull
 * throws IllegalStateException if either is missing.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.DimeloConfiguration

import kotlin.properties.Delegates

@ConfigurationDslMarker
class DimeloConfigurationBuilder {
    var apiSecret: String by Delegates.notNull()
    var domainName: String by Delegates.notNull()

    internal fun build(): DimeloConfiguration = DimeloConfiguration(
        apiSecret = apiSecret,
        domainName = domainName,
    )
}
