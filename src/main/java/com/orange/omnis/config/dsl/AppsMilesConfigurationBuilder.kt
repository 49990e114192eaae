/*
 * Gathers four required strings and packs them into an AppsMilesConfiguration.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AppsMilesConfiguration
import kotlin.properties.Delegates

@ConfigurationDslMarker
class AppsMilesConfigurationBuilder {
    var partnerId: String by Delegates.notNull()

    var partnerSecret: String by Delegates.notNull()

    var appId: String by Delegates.notNull()

    var baseUrl: String by Delegates.notNull()

    /**
     * Reading a notNull property before it is assigned throws IllegalStateException, so build
     * fails unless all four were set.
     */
    internal fun build() = AppsMilesConfiguration(
        partnerId = partnerId,
        partnerSecret = partnerSecret,
        appId = appId,
        baseUrl = baseUrl
    )
}
