/*
 * User attributes for analytics, each holding the string key sent upstream.
 */
package com.orange.omnis.lockscreen.analytics

enum class AnalyticUserAttribute(val key: String) {
    SECURITY_CODE("scEnabled"),
    IMMEDIATE_LOCK("scImmediateLockEnabled"),
    BIOMETRY("scBiometryEnabled");
}
