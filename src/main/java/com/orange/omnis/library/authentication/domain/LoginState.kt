/*
 * States a login can be in: not authenticated with an optional error, requesting, authenticating,
 * authenticated, or failed with an error. Every state except the first carries the authentication
 * way config in use.
 */
package com.orange.omnis.library.authentication.domain

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.OmnisError

sealed class LoginState {
    class NotAuthenticated(
        val error: OmnisError? = null
    ) : LoginState()

    class Requesting(
        val authenticationWayConfig: AuthenticationWayConfig
    ) : LoginState()

    class Authenticating(
        val authenticationWayConfig: AuthenticationWayConfig
    ) : LoginState()

    class Authenticated(
        val authenticationWayConfig: AuthenticationWayConfig
    ) : LoginState()

    class AuthenticationFailed(
        val authenticationWayConfig: AuthenticationWayConfig,
        val error: OmnisError
    ) : LoginState()
}
