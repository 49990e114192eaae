/*
 * Authentication-way settings with defaulted constructor values, plus a mutable cookie set after
 * construction.
 */
package com.orange.omnis.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImplicitAuthenticationConfig @JvmOverloads constructor(
    override val priority: Int = 1,
    override val canBeForcedAsSingleWayAuth: Boolean = false,
    val fallbackToWassupTranslator: Boolean = false,
) : AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.DEFAULT) {

    var cookie: String? = null

    /**
     * Only cookie is compared: instances with different priority or flags but equal cookies,
     * including both null, are equal.
     */
    override fun equals(other: Any?) =
        if (other is ImplicitAuthenticationConfig) {
            cookie == other.cookie
        } else {
            false
        }

    override fun hashCode() = cookie?.hashCode() ?: 0
}
