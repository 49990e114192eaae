/*
 * Holds settings for a fake authentication, all with defaults, so build never fails on an unset
 * value and copies each one into FakeAuthenticationConfig by name.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.FakeAuthenticationConfig

@ConfigurationDslMarker
class FakeAuthenticationConfigBuilder {
    /**
     * Defaults to 1; nothing here bounds it.
     */
    var priority: Int = 1

    var canBeForcedAsSingleWayAuth: Boolean = false

    var countryCode: String = ""

    var baseUrl: String = ""

    /**
     * The endpoint overrides stay null unless assigned, and build passes null along rather than
     * putting a value in its place.
     */
    var edenEndpoint: String? = null

    var flamingoInvoicesEndpoint: String? = null

    var flamingoVersioningEndpoint: String? = null

    var flamingoEligibleOffersEndpoint: String? = null

    var flamingoOptionsEndpoint: String? = null

    var flamingoLineInformationEndpoint: String? = null

    internal fun build(): FakeAuthenticationConfig = FakeAuthenticationConfig(
        priority = priority,
        canBeForcedAsSingleWayAuth = canBeForcedAsSingleWayAuth,
        countryCode = countryCode,
        baseUrl = baseUrl,
        edenEndpoint = edenEndpoint,
        flamingoInvoicesEndpoint = flamingoInvoicesEndpoint,
        flamingoVersioningEndpoint = flamingoVersioningEndpoint,
        flamingoEligibleOffersEndpoint = flamingoEligibleOffersEndpoint,
        flamingoOptionsEndpoint = flamingoOptionsEndpoint,
        flamingoLineInformationEndpoint = flamingoLineInformationEndpoint,
    )
}
