/*
 * Holds lockscreen settings with defaults and builds a LockscreenConfiguration from them.
 * pinCodeLength starts at 4 and loginAttempts at 5. contactSupportUrl has no default and must be
 * set, or build throws IllegalStateException.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.LockscreenConfiguration
import kotlin.properties.Delegates

@ConfigurationDslMarker
class LockscreenConfigurationBuilder {
    var pinCodeLength = 4
    var totalTimerValue = 60
    var loginAttempts = 5
    var wrongPinClearTime = 500L
    var delayedLockTime = 120_000
    var contactSupportUrl by Delegates.notNull<String>()

    internal fun build(): LockscreenConfiguration {
        return LockscreenConfiguration(
            pinCodeLength = pinCodeLength,
            totalTimerValue = totalTimerValue,
            loginAttempts = loginAttempts,
            wrongPinClearTime = wrongPinClearTime,
            delayedLockTime = delayedLockTime,
            contactSupportUrl = contactSupportUrl,
        )
    }
}
