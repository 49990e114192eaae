/*
 * Picks one AuthenticationJourneyType through one of four lambda functions, each running its own
 * sub-builder. If several are called, the last call wins. build returns the stored type and throws
 * IllegalStateException if none ran.
 */
package com.orange.omnis.config.dsl

import annotations.UnstableFeatureMarker
import com.orange.omnis.config.AuthenticationJourneyType
import kotlin.properties.Delegates

@ConfigurationDslMarker
class AuthenticationJourneyTypeBuilder {
    private var type: AuthenticationJourneyType by Delegates.notNull()

    fun singleWayAuthenticationJourneyType(
        init: SingleWayAuthenticationJourneyTypeBuilder.() -> Unit,
    ) {
        type = SingleWayAuthenticationJourneyTypeBuilder().apply(init).build()
    }

    fun multipleWaysAuthenticationJourneyType(
        init: MutipleWaysAuthenticationJourneyTypeBuilder.() -> Unit,
    ) {
        type = MutipleWaysAuthenticationJourneyTypeBuilder().apply(init).build()
    }

    @UnstableFeatureMarker
    fun nativeAuthenticationJourneyType(
        init: NativeAuthenticationJourneyTypeBuilder.() -> Unit,
    ) {
        // The native variant runs the same multiple-ways builder through its alias, so it gives
        // the same result as multipleWaysAuthenticationJourneyType with the same lambda.
        type = MutipleWaysAuthenticationJourneyTypeBuilder().apply(init).build()
    }

    @UnstableFeatureMarker
    fun browserAuthenticationJourneyType(
        init: BrowserAuthenticationJourneyTypeBuilder.() -> Unit,
    ) {
        type = BrowserAuthenticationJourneyTypeBuilder().apply(init).build()
    }

    internal fun build() = type
}
