/*
 * Builds an AppCheckConfiguration from two public properties, defaulting to no debug provider and
 * an empty endpoint list.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AppCheckConfiguration

@ConfigurationDslMarker
class AppCheckConfigurationBuilder {
    var useDebugProvider: Boolean = false
    var endpoints: List<String> = emptyList()

    internal fun build() = AppCheckConfiguration(
        useDebugProvider = useDebugProvider,
        endpoints = endpoints
    )
}
