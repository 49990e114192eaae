package com.orange.omnis.domain.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.analytics.AnalyticsLogger

import java.util.Locale

/**
 * Manager for user settings
 */
@InternalApi
class UserServiceImpl(
    private val userPreferences: UserPreferences,
    private val analyticsLogger: AnalyticsLogger?
) : UserService {
    private val _loggedUser = MutableLiveData<User?>()
    /**
     * Live data returning the current logged user, null if there is no user
     */
    override val loggedUser: LiveData<User?> = _loggedUser

    private val _preferredLanguage = MutableLiveData<Locale?>()
    /**
     * Live data returning the preferred language
     */
    override val preferredLanguage = _preferredLanguage

    private val _isFakeAuthenticationEnabled = MutableLiveData<Boolean>()
    /**
     * Live data returning whether fake authentication is enabled
     */
    override val isFakeAuthenticationEnabled: LiveData<Boolean> = _isFakeAuthenticationEnabled

    /**
     * Seeds from stored preferences; with no stored language the device default locale is used.
     * Fake authentication always starts disabled.
     */
    init {
        _loggedUser updateValue userPreferences.loggedUser
        _preferredLanguage updateValue (userPreferences.preferredLanguage ?: Locale.getDefault())
        _isFakeAuthenticationEnabled.value = false
    }

    /**
     * Store user in preferences if id is not null
     */
    private fun updateUserInPreferences(user: User?) {
        // id is a non-null String, so any non-null user is stored and null clears the stored user.
        userPreferences.loggedUser = user?.id?.let { user }
    }

    /**
     * Execute an action on the current logged user, if there is one
     *
     * @param action the action to be executed on the current user
     * @param onNoLoggedUser the action to be executed if there is no logged user
     */
    override fun executeWithLoggedUser(action: (User) -> Unit, onNoLoggedUser: () -> Unit) =
        loggedUser.value?.let(action) ?: onNoLoggedUser()

    /**
     * Set whether fake authentication is enabled
     */
    override fun setFakeAuthenticationEnabled(enabled: Boolean) {
        _isFakeAuthenticationEnabled updateValue enabled
    }

    /**
     * Update the current logged user
     *
     * @param user the new user or null to logout current user
     * @param onComplete the callback to execute when update is complete
     */
    override fun updateLoggedUser(user: User?, onComplete: () -> Unit) {
        // LiveData first, then storage and analytics; onComplete runs last. A null user passes a
        // null identifier to analytics.
        _loggedUser updateValue user
        updateUserInPreferences(user)
        analyticsLogger?.setUserIdentifier(user?.id)
        onComplete()
    }

    /**
     * Update preferred language
     *
     * @param preferredLanguage the new preferred language
     */
    override fun updatePreferredLanguage(preferredLanguage: Locale) {
        // Preferences are written before the LiveData is updated.
        userPreferences.preferredLanguage = preferredLanguage
        _preferredLanguage updateValue preferredLanguage
    }
}
