/*
 * Holds login and password credentials for a default-mode authentication way, compares instances
 * by those two fields alone, and counts as valid only when both are set and the login passes
 * isEmail.
 */
package com.orange.omnis.config

import com.orange.omnis.domain.extension.isEmail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CredentialsAuthenticationConfig(
    override val priority: Int = 3,
    override val canBeForcedAsSingleWayAuth: Boolean = false
) : AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.DEFAULT) {

    var login: String? = null
    var password: String? = null

    override fun equals(other: Any?): Boolean = other is CredentialsAuthenticationConfig
        && login == other.login
        && password == other.password

    /**
     * Null fields hash as 0, so the result stays consistent with equals.
     */
    override fun hashCode(): Int = 31 * (login?.hashCode() ?: 0) + (password?.hashCode() ?: 0)

    override fun isValid(): Boolean {
        with(this) {
            return login != null
                && password != null
                && (login ?: "").isEmail()
        }
    }
}
