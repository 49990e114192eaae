package com.orange.omnis.library.authentication.domain

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.user.User

interface AuthenticationRepository {
	/**
	 * Do login using given authentication mode
	 * Completes with the user info if success
	 */
	fun loginWithAuthConfig(authenticationWayConfig: AuthenticationWayConfig, onComplete: (Result<User>) -> Unit)


	/**
	 * Completes with Result<Unit>, which reports only success or failure, no value.
	 */
	fun reset(onComplete: (Result<Unit>) -> Unit)
}
