package com.orange.omnis.config

import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.data.network.FireBaseAuthenticationConfig

data class AuthenticationConfiguration @JvmOverloads constructor(
        val type: AuthenticationJourneyType? = null,
        val hackAuthenticationConfig: HackAuthenticationConfig? = null,
        val httpClientConfiguration: ApiHttpClientConfig? = null,
        val fakeAuthenticationConfiguration: FakeAuthenticationConfig? = null,
        var shouldLaunchLoginPageConfiguration: Boolean = true,
        val fireBaseAuthenticationConfig: FireBaseAuthenticationConfig? = null,
) {

    /**
     * Provides the [AuthenticationWayConfig] of type [T] from [type]. For a [MultipleWaysAuthenticationJourneyType]
     * the config matching [T] is returned; for a [SingleWayAuthenticationJourneyType] its config is returned only
     * if its class is exactly [T]. It is null otherwise, including when [type] is null.
     *
     * @param T: [AuthenticationWayConfig] (class that extends [AuthenticationWayConfig])
     * @return the T instance otherwise null
     */
    inline fun <reified T : AuthenticationWayConfig> getAuthenticationConfig(): T? {
        // A single-way journey's config is kept only when its runtime class equals T, so subtypes
        // are rejected.
        val authenticationWayConfig =
            when (type) {
                is MultipleWaysAuthenticationJourneyType -> when (T::class.java) {
                    // Matching is on the exact class, so a subclass of a listed config falls
                    // through to null.
                    ImplicitAuthenticationConfig::class.java -> type.implicitAuthenticationConfig
                    CredentialsAuthenticationConfig::class.java -> type.credentialsAuthenticationConfig
                    MobileConnectAuthenticationConfig::class.java -> type.mobileConnectAuthenticationConfig
                    BrowserAuthenticationConfig::class.java -> type.browserAuthenticationConfig
                    WebViewAuthenticationConfig::class.java -> type.webViewAuthenticationConfig
                    else -> null
                }
                is SingleWayAuthenticationJourneyType -> type.authenticationWayConfig
                    .takeIf { it::class.java == T::class.java }
                else -> null
            }

        // The safe cast returns null instead of throwing if the selected field's type differs from
        // T.
        return authenticationWayConfig as? T
    }
}
