package com.orange.omnis.library.authentication.ui.contract

import android.content.SharedPreferences
import com.orange.omnis.domain.BasePreferences

/**
 * Manages Android shared preferences of the authentication screens: the logout URL of the browser
 * authentication, opened once at logout.
 */
class AuthenticationUiPreferences(preferences: SharedPreferences) : BasePreferences(preferences) {
    companion object {
        private const val PREF_PREFIX = "authentication_ui"
        private const val PREF_LOGOUT_URL = "${PREF_PREFIX}_logout_url"
    }

    var logoutUrl: String?
        get() = readPreference(PREF_LOGOUT_URL, String::class.java)
        set(value) {
            writePreference(PREF_LOGOUT_URL, value, String::class.java)
        }
}
