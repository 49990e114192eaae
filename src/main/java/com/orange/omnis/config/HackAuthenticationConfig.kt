package com.orange.omnis.config

import com.squareup.moshi.JsonClass

/**
 * Test login: the MSISDN is sent in headers built from [ip], optionally also under
 * [additionalMsisdnHeader]. [presets] maps MSISDNs offered for a quick pick to their labels.
 */
@JsonClass(generateAdapter = true)
class HackAuthenticationConfig(
    val presets: Map<String, String> = emptyMap(),
    override val canBeForcedAsSingleWayAuth: Boolean = false,
    val ip: String = "",
    val additionalMsisdnHeader: String? = null,
) : AuthenticationWayConfig(1, canBeForcedAsSingleWayAuth, AuthenticationMode.HACK) {

    var authenticationMsisdn: String? = null

    override fun equals(other: Any?): Boolean =
        other is HackAuthenticationConfig && authenticationMsisdn == other.authenticationMsisdn

    override fun hashCode(): Int = authenticationMsisdn?.hashCode() ?: 0
}
