/*
 * Collects an optional API key and two optional id sets, and passes all three to
 * DidomiConfiguration. The sets can be filled only through their builder-block functions.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.DidomiConfiguration

@ConfigurationDslMarker
class DidomiConfigurationBuilder {
    var apiKey: String? = null

    /**
     * Stays null, not empty, when its function is never called; a second call replaces the set
     * rather than merging with it.
     */
    private var analyticsRelatedVendorIds: Set<String>? = null

    private var analyticsRelatedPurposeIds: Set<String>? = null

    fun analyticsRelatedPurposeIds(init: SetBuilder<String>.() -> Unit) {
        analyticsRelatedPurposeIds = SetBuilder<String>().apply(init).build()
    }

    fun analyticsRelatedVendorIds(init: SetBuilder<String>.() -> Unit) {
        analyticsRelatedVendorIds = SetBuilder<String>().apply(init).build()
    }

    internal fun build(): DidomiConfiguration {
        return DidomiConfiguration(
            apiKey = apiKey,
            analyticsRelatedVendorIds = analyticsRelatedVendorIds,
            analyticsRelatedPurposeIds = analyticsRelatedPurposeIds
        )
    }
}
