/*
 * Collects one authentication way for a single-way journey. Each DSL function creates the matching
 * nested builder, runs the caller's lambda on it, builds it and stores the result in
 * authenticationWayConfig; the property can also be assigned directly. Later calls overwrite
 * earlier ones, so only the last way set before build is used. build wraps that value in a
 * SingleWayAuthenticationJourneyType.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import kotlin.properties.Delegates

/**
 * Builder used to build a [SingleWayAuthenticationJourneyType].
 */
@ConfigurationDslMarker
class SingleWayAuthenticationJourneyTypeBuilder {
    /**
     * Backed by Delegates.notNull, so there is no default way and reading it before any assignment
     * throws IllegalStateException.
     */
    var authenticationWayConfig by Delegates.notNull<AuthenticationWayConfig>()

    /**
     * Updates [authenticationWayConfig] by initializing a [BrowserAuthenticationConfigBuilder].
     */
    fun browserAuthenticationConfig(init: BrowserAuthenticationConfigBuilder.() -> Unit) {
        // apply runs init on the fresh builder before build, so settings made in the lambda reach
        // the stored config; calling this after another way function replaces that way.
        authenticationWayConfig = BrowserAuthenticationConfigBuilder()
            .apply(init)
            .build()
    }

    /**
     * Internal, so only the DSL assembles it; reading authenticationWayConfig here throws
     * IllegalStateException if no way function or assignment ran first.
     */
    internal fun build(): SingleWayAuthenticationJourneyType = SingleWayAuthenticationJourneyType(
        authenticationWayConfig = authenticationWayConfig
    )

    /**
     * Updates [authenticationWayConfig] by initializing a [CredentialsAuthenticationConfigBuilder].
     */
    fun credentialsAuthenticationConfig(init: CredentialsAuthenticationConfigBuilder.() -> Unit) {
        authenticationWayConfig = CredentialsAuthenticationConfigBuilder()
            .apply(init)
            .build()
    }

    /**
     * Updates [authenticationWayConfig] by initializing a [HackAuthenticationConfigBuilder].
     */
    fun hackAuthenticationConfig(init: HackAuthenticationConfigBuilder.() -> Unit) {
        authenticationWayConfig = HackAuthenticationConfigBuilder()
            .apply(init)
            .build()
    }

    /**
     * Updates [authenticationWayConfig] by initializing a [ImplicitAuthenticationConfigBuilder].
     */
    fun implicitAuthenticationConfig(init: ImplicitAuthenticationConfigBuilder.() -> Unit) {
        authenticationWayConfig = ImplicitAuthenticationConfigBuilder()
            .apply(init)
            .build()
    }

    /**
     * Updates [authenticationWayConfig] by initializing a [MobileConnectAuthenticationConfigBuilder].
     */
    fun mobileConnectAuthenticationConfig(init: MobileConnectAuthenticationConfigBuilder.() -> Unit) {
        authenticationWayConfig = MobileConnectAuthenticationConfigBuilder()
            .apply(init)
            .build()
    }

    /**
     * Updates [authenticationWayConfig] by initializing a [WebViewAuthenticationConfigBuilder].
     */
    fun webViewAuthenticationConfig(init: WebViewAuthenticationConfigBuilder.() -> Unit) {
        authenticationWayConfig = WebViewAuthenticationConfigBuilder()
            .apply(init)
            .build()
    }
}
