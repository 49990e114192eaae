package com.orange.omnis.domain.user

import androidx.lifecycle.LiveData

import com.orange.omnis.annotation.InternalApi

import java.util.Locale

/**
 * Holds the logged user, preferred language and fake-authentication flag as LiveData. Observers
 * get later changes, while executeWithLoggedUser reads only the current value once. Passing null
 * to updateLoggedUser logs the user out.
 */
interface UserService {
    /**
     * Live data returning the current logged user, null if there is no user
     */
    val loggedUser: LiveData<User?>

    /**
     * Live data returning true if fake authentication is enabled, false otherwise
     */
    val isFakeAuthenticationEnabled: LiveData<Boolean>

    /**
     * Set whether fake authentication is enabled
     */
    @InternalApi
    fun setFakeAuthenticationEnabled(enabled: Boolean)

    /**
     * Live data returning the preferred language
     */
    val preferredLanguage: LiveData<Locale?>

    /**
     * Execute an action on the current logged user, if there is one
     *
     * @param action the action to be executed on the current user
     * @param onNoLoggedUser the action to be executed if there is no logged user
     */
    fun executeWithLoggedUser(action: (User) -> Unit, onNoLoggedUser: () -> Unit)

    /**
     * Update the current logged user
     *
     * @param user the new user or null to logout current user
     * @param onComplete the callback to execute when update is complete
     */
    fun updateLoggedUser(user: User?, onComplete: () -> Unit = {})

    /**
     * Update preferred language
     *
     * @param preferredLanguage the new preferred language
     */
    fun updatePreferredLanguage(preferredLanguage: Locale)
}
