/*
 * Holds optional production and integration SSO login URLs, nested under an optional login entry.
 */
package com.orange.omnis.library.authentication.data

internal data class AuthSsoUrl (val login: LoginSsoUrl? = null) {
    internal data class LoginSsoUrl (val production: String? = null, val integration: String? = null)
}
