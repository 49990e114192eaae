/*
 * Builds Flamingo service URLs from an OmnisConfiguration by swapping a known path prefix for a
 * configured custom endpoint. getFlamingoCustomBaseUrl joins the HTTP client's base endpoint with
 * a fixed path and passes the result to getFlamingoCustomEndpointUrl. In fake-authentication mode,
 * that function first replaces the real base URL with the fake one and reads overrides from the
 * fake configuration instead of flamingoConfiguration. Each per-service property fixes one path
 * and returns null when no base endpoint is configured.
 */
package com.orange.omnis.flamingo.extension

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.utilities.StringUtils

@JvmOverloads
internal fun OmnisConfiguration.getFlamingoCustomEndpointUrl(url: String, fakeAuthentication: Boolean = false) : String {
    var url = url
    //Custom fakeAuthentication url
    if(fakeAuthentication) {
        val httpBasicClientEndpointUrl = authenticationConfiguration?.httpClientConfiguration?.endpointUrl.orEmpty().removeSuffix("/")
        val httpClientBasicFakeAuthenticationBaseUrl = authenticationConfiguration?.fakeAuthenticationConfiguration?.baseUrl.orEmpty().removeSuffix("/")
        // Both bases lose any trailing slash before the swap, so the replaced prefix lines up with
        // the path that follows it and no slash is doubled.
        url = url.replace(httpBasicClientEndpointUrl, httpClientBasicFakeAuthenticationBaseUrl)
    }
    val hashMapEndpoint = if(fakeAuthentication) {
        with(authenticationConfiguration?.fakeAuthenticationConfiguration) {
            mapOf(
                "/flamingo/invoices/v1" to this?.flamingoInvoicesEndpoint,
                "/flamingo/versioning/v2" to this?.flamingoVersioningEndpoint,
                "/flamingo/eligibleoffers/v1" to this?.flamingoEligibleOffersEndpoint,
                "/flamingo/options/v1" to this?.flamingoOptionsEndpoint,
                "/flamingo/lineinformation/v2" to this?.flamingoLineInformationEndpoint,
                "/flamingo/lineinformation/v3" to this?.flamingoHeldTelcoMainOfferEndpoint,
            )
        }
    } else {
        with(flamingoConfiguration) {
            mapOf(
                "/flamingo/invoices/v1" to this?.invoicesCustomEndpoint,
                "/flamingo/versioning/v2" to this?.versioningCustomEndpoint,
                "/flamingo/eligibleoffers/v1" to this?.eligibleOffersCustomEndpoint,
                "/flamingo/options/v1" to this?.optionsCustomEndpoint,
                "/flamingo/lineinformation/v2" to this?.lineInformationCustomEndpoint,
                "/flamingo/lineinformation/v3" to this?.heldTelcoMainOfferEndpoint,
            )
        }
    }

    // The first key contained in url wins, in the map's insertion order. Its override value, which
    // may be null, goes to StringUtils.replaceEndpoint. A url that matches no key is returned
    // unchanged.
    return hashMapEndpoint.entries.firstOrNull { url.contains(it.key) }?.let { entry ->
        StringUtils.replaceEndpoint(url, entry.key, entry.value)
    } ?: url
}

internal fun OmnisConfiguration.getFlamingoCustomBaseUrl(endpoint: String): String? {
    // These calls use the default fakeAuthentication=false, so the base URLs built here always
    // take their overrides from flamingoConfiguration.
    return with(authenticationConfiguration?.httpClientConfiguration?.endpointUrl?.removeSuffix("/")){
        this?.let {
            getFlamingoCustomEndpointUrl("${this}${endpoint}") }
    }
}

internal val OmnisConfiguration.flamingoInvoicesCustomBaseUrl get() = getFlamingoCustomBaseUrl("/flamingo/invoices/v1")
internal val OmnisConfiguration.flamingoVersioningCustomBaseUrl get() = getFlamingoCustomBaseUrl("/flamingo/versioning/v2")
internal val OmnisConfiguration.flamingoEligibleOffersCustomBaseUrl get() = getFlamingoCustomBaseUrl("/flamingo/eligibleoffers/v1")
internal val OmnisConfiguration.flamingoOptionsCustomBaseUrl get() = getFlamingoCustomBaseUrl("/flamingo/options/v1")
internal val OmnisConfiguration.flamingoLineInformationCustomBaseUrl get() = getFlamingoCustomBaseUrl("/flamingo/lineinformation/v2")
