/*
 * Security-code user attributes, annotated with UserAttribute; each constant holds a string key,
 * such as scEnabled.
 */
package com.orange.omnis.library.analytics.securitycode

import com.orange.omnis.library.analytics.UserAttribute

@UserAttribute
enum class SCUserAttribute(val key: String) {
    SECURITY_CODE("scEnabled"),
    IMMEDIATE_LOCK("scImmediateLockEnabled"),
    BIOMETRY("scBiometryEnabled")
}
