/*
 * Builds regexes that match request URLs starting with a Flamingo base URL followed by an invoice,
 * lineInformation or options path segment.
 */
package com.orange.omnis.flamingo.extension

import com.orange.omnis.config.OmnisConfiguration

internal fun Regex.Companion.getFlamingoInvoicesUrlRegex(omnisConfiguration: OmnisConfiguration): Regex {
    // The trailing .* accepts any further path or query after the segment.
    return Regex("^${omnisConfiguration.flamingoInvoicesCustomBaseUrl}/invoice.*")
}

internal fun Regex.Companion.getFlamingoLineInformationUrlRegex(omnisConfiguration: OmnisConfiguration): Regex {
    return Regex("^${omnisConfiguration.flamingoLineInformationCustomBaseUrl}/lineInformation.*")
}

internal fun Regex.Companion.getFlamingoOptionsUrlRegex(omnisConfiguration: OmnisConfiguration): Regex {
    return Regex("^${omnisConfiguration.flamingoOptionsCustomBaseUrl}/options.*")
}
