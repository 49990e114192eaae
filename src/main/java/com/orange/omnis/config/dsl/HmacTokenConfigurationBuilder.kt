/*
 * Collects the debug-key flag and the endpoint list in a DSL block and passes them positionally
 * into HmacTokenConfiguration on build.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.HmacTokenConfiguration

@ConfigurationDslMarker
class HmacTokenConfigurationBuilder {
    var useDebugKey: Boolean = false
    var endpoints: List<String> = listOf()

    internal fun build(): HmacTokenConfiguration {
        return HmacTokenConfiguration(useDebugKey, endpoints)
    }
}
