/*
 * Analytics event identifiers; toString lowercases the name, so SC_APP_BLOCKED is reported as
 * sc_app_blocked.
 */
package com.orange.omnis.lockscreen.analytics

enum class AnalyticsEvent {
    SC_SETUP_ONBOARDING_WELCOME_SKIPPED,
    SC_SETUP_ONBOARDING_WELCOME_SET,
    SC_SETUP_ONBOARDING_BIOMETRY_TYPE,
    SC_APP_BLOCKED,
    SC_APP_BLOCK_SUPPORT_REDIRECT;

    override fun toString(): String {
        return this.name.lowercase()
    }
}
