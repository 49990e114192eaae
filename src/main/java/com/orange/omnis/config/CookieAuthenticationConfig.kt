/*
 * Describes authentication by cookie, which counts as valid only once cookie is non-null.
 */
package com.orange.omnis.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class CookieAuthenticationConfig(
    override val priority: Int = 4,
    override val canBeForcedAsSingleWayAuth: Boolean = false
) : AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.DEFAULT) {
    open var cookie: String? = null

    /**
     * Equality looks only at cookie and ignores priority and canBeForcedAsSingleWayAuth; hashCode
     * follows the same rule, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CookieAuthenticationConfig) {
            cookie == other.cookie
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return cookie?.hashCode() ?: 0
    }

    override fun isValid() = cookie != null
}
