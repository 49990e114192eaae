/*
 * Builds a BrowserAuthenticationJourneyType from a required loginUrl and an optional logoutUrl,
 * and build throws if loginUrl is unset.
 */
package com.orange.omnis.config.dsl

import annotations.UnstableFeatureMarker
import com.orange.omnis.config.BrowserAuthenticationJourneyType
import kotlin.properties.Delegates

@UnstableFeatureMarker
@ConfigurationDslMarker
class BrowserAuthenticationJourneyTypeBuilder {
    var loginUrl: String by Delegates.notNull()

    var logoutUrl: String? = null

    internal fun build() =
        BrowserAuthenticationJourneyType(loginUrl, logoutUrl)
}
