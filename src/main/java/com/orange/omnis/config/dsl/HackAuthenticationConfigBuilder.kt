/*
 * Builds a HackAuthenticationConfig from a DSL block holding an IP, an optional extra header and
 * presets filled through the nested presets block.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.HackAuthenticationConfig

@ConfigurationDslMarker
class HackAuthenticationConfigBuilder {
    var ip = ""
    var additionalMsisdnHeader: String? = null

    /**
     * Empty until presets runs, and a later call replaces it.
     */
    private var presets: Map<String, String> = mapOf()

    fun presets(init: MapBuilder<String, String>.() -> Unit) {
        presets = MapBuilder<String, String>().apply(init).build()
    }

    internal fun build(): HackAuthenticationConfig {
        return HackAuthenticationConfig(
            presets,
            false,
            ip,
            additionalMsisdnHeader,
        )
    }
}
