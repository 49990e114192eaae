/*
 * Configures an authentication way identified by a host id and code, both mutable and set after
 * construction, and defaults to priority 1.
 */
package com.orange.omnis.config

import com.squareup.moshi.JsonClass

/**
 * Moshi generates a JSON adapter for this class.
 */
@JsonClass(generateAdapter = true)
class WTAuthenticationConfig(
    override val priority: Int = 1,
    override val canBeForcedAsSingleWayAuth: Boolean = false
) : AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.DEFAULT) {

    var code: String? = null
    var hostId: String? = null
    var logoutUrl: String? = null

    /**
     * Equality ignores priority and logoutUrl, comparing only hostId and code.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is WTAuthenticationConfig) {
            this.hostId == other.hostId && this.code == other.code
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so with both null the hash is 0.
        return ((hostId?.hashCode() ?: 0) * 31) +  (code?.hashCode() ?: 0)
    }

    /**
     * Valid only once hostId and code are both set.
     */
    override fun isValid(): Boolean {
        return hostId != null && code != null
    }
}
