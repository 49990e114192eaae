package com.orange.omnis.library.authentication.ui.login

/**
 * The platform the login screen runs against (country and environment of the configuration), shown
 * by its platform info layout.
 */
data class LoginDebugInfo(
    val country: String,
    val environment: String
)
