package com.orange.omnis.library.authentication.domain

import android.content.SharedPreferences
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.BasePreferences
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType

/**
 * Manages Android shared preferences related to authentication: the authentication way config in
 * use, the first one of the session, and the analytics type of the current authentication.
 * Configs are stored with their "config" label, so each reads back as its own subtype.
 */
class AuthenticationPreferences(preferences: SharedPreferences) :
    BasePreferences(preferences, AuthenticationWayConfig.adapterFactory) {
    companion object {
        private const val PREF_PREFIX = "authentication"
        private const val PREF_AUTHENTICATION_WAY_CONFIG = "${PREF_PREFIX}_way_config"
        private const val PREF_INITIAL_AUTHENTICATION_WAY_CONFIG = "${PREF_PREFIX}_initial_way_config"
        private const val PREF_ANALYTICS_AUTHENTICATION_TYPE = "${PREF_PREFIX}_analytics_type"
    }

    var authenticationWayConfig: AuthenticationWayConfig?
        get() = readPreference(PREF_AUTHENTICATION_WAY_CONFIG, AuthenticationWayConfig::class.java)
        set(value) {
            writePreference(PREF_AUTHENTICATION_WAY_CONFIG, value, AuthenticationWayConfig::class.java)
        }

    var initialAuthenticationWayConfig: AuthenticationWayConfig?
        get() = readPreference(PREF_INITIAL_AUTHENTICATION_WAY_CONFIG, AuthenticationWayConfig::class.java)
        set(value) {
            writePreference(PREF_INITIAL_AUTHENTICATION_WAY_CONFIG, value, AuthenticationWayConfig::class.java)
        }

    var analyticsAuthenticationType: AnalyticsAuthenticationType?
        get() = readPreference(PREF_ANALYTICS_AUTHENTICATION_TYPE, AnalyticsAuthenticationType::class.java)
        set(value) {
            writePreference(PREF_ANALYTICS_AUTHENTICATION_TYPE, value, AnalyticsAuthenticationType::class.java)
        }
}
