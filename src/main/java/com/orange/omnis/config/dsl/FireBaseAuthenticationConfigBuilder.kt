/*
 * Holds Firebase authentication settings for a configuration DSL block and copies them into a
 * FireBaseAuthenticationConfig on build. If the block assigns nothing, the flag stays false, the
 * three string keys stay empty and the environment is INTEGRATION.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.data.network.FireBaseAuthenticationConfig

@ConfigurationDslMarker
class FireBaseAuthenticationConfigBuilder {
    var shouldGetSsoUrlFromFirebase: Boolean = false
    var parameterKey: String = ""
    var loginKey: String = ""
    var version: String = ""
    var environment: FireBaseAuthenticationConfig.Environment =
        FireBaseAuthenticationConfig.Environment.INTEGRATION

    internal fun build(): FireBaseAuthenticationConfig {
        return FireBaseAuthenticationConfig(
            shouldGetSsoUrlFromFirebase = shouldGetSsoUrlFromFirebase,
            parameterKey = parameterKey,
            loginKey = loginKey,
            version = version,
            environment = environment,
        )
    }
}
