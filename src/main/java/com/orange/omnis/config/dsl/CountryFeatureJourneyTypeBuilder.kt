/*
 * Holds the one entry point that build wraps into a CountryFeatureJourneyType.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.CountryFeatureJourneyType
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

import kotlin.properties.Delegates

@ConfigurationDslMarker
class CountryFeatureJourneyTypeBuilder {
    var entryPoint: StartActivityMenuItem by Delegates.notNull()

    /**
     * Throws IllegalStateException from Delegates.notNull when entryPoint was never assigned.
     */
    internal fun build(): CountryFeatureJourneyType =
        CountryFeatureJourneyType(entryPoint = entryPoint)
}
