/*
 * Authentication kinds; LaunchApp's deprecated constructor accepts one but never sends it.
 */
package com.orange.omnis.library.analytics

enum class AnalyticsAuthenticationType {
    IMPLICIT,
    MOBILE_CONNECT,
    SSO,
    CREDENTIALS,
    NONE
}
