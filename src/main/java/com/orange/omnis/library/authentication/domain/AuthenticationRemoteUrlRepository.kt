/*
 * Declares an asynchronous lookup of the login URL, reported through a Result callback.
 */
package com.orange.omnis.library.authentication.domain

interface AuthenticationRemoteUrlRepository {
	fun getLoginUrl(onComplete: (Result<String>) -> Unit)
}
