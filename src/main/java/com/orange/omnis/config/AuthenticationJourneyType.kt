package com.orange.omnis.config

/**
 * How the user is led to authenticate.
 */
sealed class AuthenticationJourneyType

/**
 * One way only, started directly.
 */
data class SingleWayAuthenticationJourneyType(
    val authenticationWayConfig: AuthenticationWayConfig
) : AuthenticationJourneyType()

/**
 * Several ways offered on the login screen; a null way is not offered.
 */
data class MultipleWaysAuthenticationJourneyType(
    val implicitAuthenticationConfig: ImplicitAuthenticationConfig? = null,
    val credentialsAuthenticationConfig: CredentialsAuthenticationConfig? = null,
    val mobileConnectAuthenticationConfig: MobileConnectAuthenticationConfig? = null,
    val browserAuthenticationConfig: BrowserAuthenticationConfig? = null,
    val webViewAuthenticationConfig: WebViewAuthenticationConfig? = null,
) : AuthenticationJourneyType()

/**
 * Login in the browser at [loginUrl].
 */
data class BrowserAuthenticationJourneyType(
    val loginUrl: String,
    val logoutUrl: String? = null,
) : AuthenticationJourneyType()
