package com.orange.omnis.config.dsl

import annotations.UnstableFeatureMarker as e_2
import com.orange.omnis.config.BrowserAuthenticationJourneyType
import kotlin.properties.Delegates

@e_2
@ConfigurationDslMarker
class BrowserAuthenticationJourneyTypeBuilder {
    var loginUrl: String by Delegates.notNull()

    /**
     * Optional, unlike loginUrl, which build() needs assigned.
     */
    var logoutUrl: String? = null

    internal fun build() =
        BrowserAuthenticationJourneyType(loginUrl, logoutUrl)
}
