/*
 * Holds a demo sign-in way: endpoints fixed at construction, plus a login and password set
 * afterwards. Equality and the hash use only the login and password. Two configs with different
 * URLs but the same credentials therefore count as equal, and both values null compare equal too.
 */
package com.orange.omnis.config

/**
 * Demo login against [baseUrl]: login and password are checked locally, and the endpoints, when
 * set, replace the backend's own ones.
 */
class FakeAuthenticationConfig(
    override val priority: Int = 1,
    override val canBeForcedAsSingleWayAuth: Boolean = false,
    val countryCode: String = "",
    val baseUrl: String = "",
    val edenEndpoint: String? = null,
    val flamingoInvoicesEndpoint: String? = null,
    val flamingoVersioningEndpoint: String? = null,
    val flamingoEligibleOffersEndpoint: String? = null,
    val flamingoOptionsEndpoint: String? = null,
    val flamingoLineInformationEndpoint: String? = null,
    val flamingoHeldTelcoMainOfferEndpoint: String? = null,
) : AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.FAKE) {

    var login: String? = null
    var password: String? = null

    override fun equals(other: Any?): Boolean =
        other is FakeAuthenticationConfig && login == other.login && password == other.password

    override fun hashCode(): Int = 31 * (login?.hashCode() ?: 0) + (password?.hashCode() ?: 0)

    /**
     * Valid only once both the login and the password have been set, since both start as null.
     */
    override fun isValid(): Boolean = login != null && password != null
}
