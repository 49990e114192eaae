/*
 * Attribute keys for setUserAttribute; LANGUAGE supplies the key used by setUserInfoLanguage.
 */
package com.orange.omnis.library.analytics

@UserAttribute
enum class AnalyticsUserAttribute(val key: String) {
    LANGUAGE(key = "language"),
    BALANCE_DISPLAY(key = "balancedisplay"),
}
