/*
 * Collects optional MSISDN prefixes and plan types for favorite bundles; null means never set, and
 * build forwards both as is.
 */
package com.orange.omnis.config.dsl

import annotations.UnstableFeatureMarker

import com.orange.omnis.config.FavoriteBundlesConfiguration
import com.orange.omnis.domain.user.Plan

@ConfigurationDslMarker
class FavoriteBundlesConfigurationBuilder {

    /**
     * Reads the first prefix of the list, or null. Writing a non-null value creates a one-element
     * list, while writing null does nothing. A later availableMsisdnPrefixes call still replaces
     * that list: for example, prefix "a" followed by a block adding "b" leaves only "b".
     */
    @UnstableFeatureMarker
    var availableMsisdnPrefix: String?
        get() = availableMsisdnPrefixes?.firstOrNull()
        set(value) {
            // Only takes effect while no prefix list has been set yet
            if (value != null && this.availableMsisdnPrefixes == null) {
                this.availableMsisdnPrefixes = mutableListOf<String>().also { it.add(value) }
            }
        }

    var availableMsisdnPrefixes: List<String>? = null

    fun availableMsisdnPrefixes(init: ListBuilder<String>.() -> Unit) {
        availableMsisdnPrefixes = ListBuilder<String>().apply(init).build()
    }

    var availablePlans: List<Plan.Type>? = null

    fun availablePlans(init: ListBuilder<Plan.Type>.() -> Unit) {
        availablePlans = ListBuilder<Plan.Type>().apply(init).build()
    }

    internal fun build(): FavoriteBundlesConfiguration {
        return FavoriteBundlesConfiguration(
            availableMsisdnPrefixes = availableMsisdnPrefixes,
            availablePlans = availablePlans,
        )
    }
}
