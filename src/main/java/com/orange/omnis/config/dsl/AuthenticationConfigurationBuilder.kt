/*
 * Assembles an AuthenticationConfiguration from optional parts. Each part is set through a lambda
 * that configures a fresh sub-builder and stores what that sub-builder builds. Only the login-page
 * flag has a non-null default; every other part stays null until its function is called. Calling a
 * function twice replaces the earlier value instead of merging with it. This build itself checks
 * nothing, so it can run in any state.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AuthenticationConfiguration
import com.orange.omnis.config.AuthenticationJourneyType
import com.orange.omnis.config.FakeAuthenticationConfig
import com.orange.omnis.config.HackAuthenticationConfig
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.data.network.FireBaseAuthenticationConfig

@ConfigurationDslMarker
class AuthenticationConfigurationBuilder {
    private var type: AuthenticationJourneyType? = null

    private var hackAuthenticationConfig: HackAuthenticationConfig? = null

    private var fireBaseAuthenticationConfig: FireBaseAuthenticationConfig? =null

    private var httpClientConfiguration: ApiHttpClientConfig? = null

    private var fakeAuthenticationConfiguration: FakeAuthenticationConfig? = null

    /**
     * Defaults to true, so the login page launches unless
     * shouldLaunchLoginPageConfiguration(false) is called.
     */
    private var shouldLaunchLoginPageConfiguration: Boolean = true

    fun type(init: AuthenticationJourneyTypeBuilder.() -> Unit) {
        // The journey-type builder throws IllegalStateException here if the lambda picked no
        // journey type, because its build reads an unassigned notNull property.
        type = AuthenticationJourneyTypeBuilder().apply(init).build()
    }
    fun hackAuthenticationConfig(init: HackAuthenticationConfigBuilder.() -> Unit) {
        hackAuthenticationConfig = HackAuthenticationConfigBuilder().apply(init).build()
    }

    fun fireBaseAuthenticationConfig(init: FireBaseAuthenticationConfigBuilder.() -> Unit) {
        fireBaseAuthenticationConfig = FireBaseAuthenticationConfigBuilder().apply(init).build()
    }
    fun httpClientConfiguration(init: ApiHttpClientConfigBuilder.() -> Unit) {
        httpClientConfiguration = ApiHttpClientConfigBuilder().apply(init).build()
    }

    fun fakeAuthenticationConfiguration(init: FakeAuthenticationConfigBuilder.() -> Unit) {
        fakeAuthenticationConfiguration = FakeAuthenticationConfigBuilder().apply(init).build()
    }

    /**
     * Unlike the other parts this takes a plain value rather than a lambda, since it is a single
     * Boolean.
     */
    fun shouldLaunchLoginPageConfiguration(value: Boolean) {
        shouldLaunchLoginPageConfiguration = value
    }

    /**
     * Sub-configurations never set are handed over as null.
     */
    internal fun build() = AuthenticationConfiguration(
        type = type,
        hackAuthenticationConfig = hackAuthenticationConfig,
        httpClientConfiguration = httpClientConfiguration,
        fakeAuthenticationConfiguration = fakeAuthenticationConfiguration,
        shouldLaunchLoginPageConfiguration = shouldLaunchLoginPageConfiguration,
        fireBaseAuthenticationConfig = fireBaseAuthenticationConfig,
    )
}
