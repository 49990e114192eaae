/*
 * Collects up to five optional authentication configurations and turns them into a
 * MultipleWaysAuthenticationJourneyType. Each setter fills only its own slot by running a fresh
 * nested builder, so calling the same setter twice keeps the last result. Build passes every slot
 * through unchanged and does not check that any of them was set.
 */
package com.orange.omnis.config.dsl

import annotations.UnstableFeatureMarker

import com.orange.omnis.config.BrowserAuthenticationConfig
import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.MobileConnectAuthenticationConfig
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.WebViewAuthenticationConfig

@ConfigurationDslMarker
class MutipleWaysAuthenticationJourneyTypeBuilder {
    /**
     * Every slot starts as null, and nothing forces a value, so an empty block yields a journey
     * type whose five configs are all null.
     */
    private var credentialsAuthenticationConfig: CredentialsAuthenticationConfig? = null
    private var implicitAuthenticationConfig: ImplicitAuthenticationConfig? = null
    private var mobileConnectAuthenticationConfig: MobileConnectAuthenticationConfig? = null
    private var browserAuthenticationConfig: BrowserAuthenticationConfig? = null
    private var webViewAuthenticationConfig: WebViewAuthenticationConfig? = null

    fun credentialsAuthenticationConfig(init: CredentialsAuthenticationConfigBuilder.() -> Unit) {
        credentialsAuthenticationConfig = CredentialsAuthenticationConfigBuilder().apply(init).build()
    }

    /**
     * Unlike the lambda overload, this one skips the builder and stores a
     * CredentialsAuthenticationConfig built from its constructor defaults, replacing any value set
     * before.
     */
    @UnstableFeatureMarker
    fun credentialsAuthenticationConfig() {
        credentialsAuthenticationConfig = CredentialsAuthenticationConfig()
    }

    fun implicitAuthenticationConfig(init: ImplicitAuthenticationConfigBuilder.() -> Unit) {
        implicitAuthenticationConfig = ImplicitAuthenticationConfigBuilder().apply(init).build()
    }

    /**
     * Like the credentials overload above, this stores a default-constructed
     * ImplicitAuthenticationConfig without running a builder.
     */
    @UnstableFeatureMarker
    fun implicitAuthenticationConfig() {
        implicitAuthenticationConfig = ImplicitAuthenticationConfig()
    }

    fun mobileConnectAuthenticationConfig(init: MobileConnectAuthenticationConfigBuilder.() -> Unit) {
        mobileConnectAuthenticationConfig = MobileConnectAuthenticationConfigBuilder().apply(init).build()
    }

    fun browserAuthenticationConfig(init: BrowserAuthenticationConfigBuilder.() -> Unit) {
        browserAuthenticationConfig = BrowserAuthenticationConfigBuilder().apply(init).build()
    }

    fun webViewAuthenticationConfig(init: WebViewAuthenticationConfigBuilder.() -> Unit) {
        webViewAuthenticationConfig = WebViewAuthenticationConfigBuilder().apply(init).build()
    }

    /**
     * The arguments are named, so the order here can differ from the field order without changing
     * the result; internal visibility keeps the conversion within the module.
     */
    internal fun build() = MultipleWaysAuthenticationJourneyType(
        implicitAuthenticationConfig = implicitAuthenticationConfig,
        credentialsAuthenticationConfig = credentialsAuthenticationConfig,
        mobileConnectAuthenticationConfig = mobileConnectAuthenticationConfig,
        browserAuthenticationConfig = browserAuthenticationConfig,
        webViewAuthenticationConfig = webViewAuthenticationConfig
    )
}
