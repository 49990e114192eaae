/*
 * Wraps one required url into a BotConnectorConfiguration, and build throws IllegalStateException
 * if url was never set.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.BotConnectorConfiguration
import kotlin.properties.Delegates

@ConfigurationDslMarker
class BotConnectorConfigurationBuilder {
    var url: String by Delegates.notNull()

    internal fun build() = BotConnectorConfiguration(
        url = url
    )
}
