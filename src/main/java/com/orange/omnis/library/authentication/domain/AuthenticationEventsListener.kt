package com.orange.omnis.library.authentication.domain

/**
 * Told of authentication events; every binding of this type reaches the [AuthenticationService].
 */
interface AuthenticationEventsListener {

    /**
     * Called when a logout starts, before any authentication data is removed.
     */
    fun onLogoutProcessStarted()
}
