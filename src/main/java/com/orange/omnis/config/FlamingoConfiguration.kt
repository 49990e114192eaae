/*
 * Holds nine nullable endpoint overrides and two switches. One switch falls back to the held main
 * offer when line information fails, and it is off by default. The other requests all plans at
 * once, and it is on by default.
 */
package com.orange.omnis.config

/**
 * Endpoints replacing the Flamingo backend's default ones; null keeps the default.
 */
data class FlamingoConfiguration(
    val invoicesCustomEndpoint: String? = null,
    val resourcesCustomEndpoint: String? = null,
    val versioningCustomEndpoint: String? = null,
    val eligibleOffersCustomEndpoint: String? = null,
    val optionsCustomEndpoint: String? = null,
    val lineInformationCustomEndpoint: String? = null,
    val preferredNumbersCustomEndpoint: String? = null,
    val topupTransferCustomEndpoint: String? = null,
    val heldTelcoMainOfferEndpoint: String? = null,
    val useHeldTelcoMainOfferIfLineInfoFails: Boolean = false,
    val allPlansAreRequestedAtOnce: Boolean = true,
) {

    /**
     * True as soon as any of the nine endpoints is non-null, since only null counts as unset. With
     * every default left in place it is false.
     */
    fun hasAtLeastOneCustomEndpoint(): Boolean = listOf(
        invoicesCustomEndpoint,
        resourcesCustomEndpoint,
        versioningCustomEndpoint,
        eligibleOffersCustomEndpoint,
        optionsCustomEndpoint,
        lineInformationCustomEndpoint,
        preferredNumbersCustomEndpoint,
        topupTransferCustomEndpoint,
        heldTelcoMainOfferEndpoint,
    ).any { it != null }
}
