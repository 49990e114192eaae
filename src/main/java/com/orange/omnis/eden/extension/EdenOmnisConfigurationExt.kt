package com.orange.omnis.eden.extension

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.utilities.StringUtils

/**
 * With fake authentication, the authentication endpoint is swapped for the fake base URL and
 * "/eden/ExposeV1" for the fake Eden endpoint, if any; otherwise the Eden custom endpoint, if any,
 * replaces "/eden/ExposeV1".
 */
@JvmOverloads
fun OmnisConfiguration.getEdenCustomEndpointUrl(url: String, fakeAuthentication: Boolean = false): String {
    var newUrl = url
    if (fakeAuthentication) {
        val httpClientEndpointUrl = authenticationConfiguration?.httpClientConfiguration?.endpointUrl.orEmpty().removeSuffix("/")
        val fakeAuthenticationBaseUrl = authenticationConfiguration?.fakeAuthenticationConfiguration?.baseUrl.orEmpty().removeSuffix("/")
        newUrl = newUrl.replace(httpClientEndpointUrl, fakeAuthenticationBaseUrl)
        return StringUtils.replaceEndpoint(
            newUrl, "/eden/ExposeV1", authenticationConfiguration?.fakeAuthenticationConfiguration?.edenEndpoint
        )
    }
    return edenConfiguration.getCustomEndpointUrl(newUrl)
}

/**
 * The Eden base URL ("<endpoint>/eden/ExposeV1", or its custom endpoint), or null without an
 * authentication endpoint URL.
 */
val OmnisConfiguration.edenCustomBaseUrl: String?
    get() = authenticationConfiguration?.httpClientConfiguration?.endpointUrl?.removeSuffix("/")
        ?.let { getEdenCustomEndpointUrl("$it/eden/ExposeV1") }

fun Regex.Companion.getEdenUserInfoUrlRegex(omnisConfiguration: OmnisConfiguration): Regex {
    return Regex("^${omnisConfiguration.edenCustomBaseUrl}/get.*")
}

fun Regex.Companion.getEdenInvoicesUrlRegex(omnisConfiguration: OmnisConfiguration): Regex {
    return Regex("^${omnisConfiguration.edenCustomBaseUrl}/invoices.*")
}

fun Regex.Companion.getEdenOptionsUrlRegex(omnisConfiguration: OmnisConfiguration): Regex {
    return Regex("^${omnisConfiguration.edenCustomBaseUrl}/options.*")
}
