/*
 * Collects endpoint overrides and two request flags for the Flamingo configuration within a DSL
 * block, then copies them one-for-one into a FlamingoConfiguration on build.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.FlamingoConfiguration

@ConfigurationDslMarker
class FlamingoConfigurationBuilder {
    /**
     * Each custom endpoint stays null unless the block assigns it, and build forwards that null as
     * is.
     */
    var invoicesCustomEndpoint: String? = null
    var resourcesCustomEndpoint: String? = null
    var versioningCustomEndpoint: String? = null
    var eligibleOffersCustomEndpoint: String? = null
    var optionsCustomEndpoint: String? = null
    var lineInformationCustomEndpoint: String? = null
    var preferredNumbersCustomEndpoint: String? = null
    var topupTransferCustomEndpoint: String? = null
    var heldTelcoMainOfferEndpoint: String? = null
    /**
     * The two flags start with different defaults: this one is false while
     * allPlansAreRequestedAtOnce is true, so only this one must be set in the block to turn it on.
     */
    var useHeldTelcoMainOfferIfLineInfoFails: Boolean = false
    var allPlansAreRequestedAtOnce: Boolean = true

    internal fun build() = FlamingoConfiguration(
        invoicesCustomEndpoint = invoicesCustomEndpoint,
        resourcesCustomEndpoint = resourcesCustomEndpoint,
        versioningCustomEndpoint = versioningCustomEndpoint,
        eligibleOffersCustomEndpoint = eligibleOffersCustomEndpoint,
        optionsCustomEndpoint = optionsCustomEndpoint,
        lineInformationCustomEndpoint = lineInformationCustomEndpoint,
        preferredNumbersCustomEndpoint = preferredNumbersCustomEndpoint,
        topupTransferCustomEndpoint = topupTransferCustomEndpoint,
        heldTelcoMainOfferEndpoint = heldTelcoMainOfferEndpoint,
        useHeldTelcoMainOfferIfLineInfoFails = useHeldTelcoMainOfferIfLineInfoFails,
        allPlansAreRequestedAtOnce = allPlansAreRequestedAtOnce
    )
}
