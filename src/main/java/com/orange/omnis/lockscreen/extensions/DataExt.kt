/*
 * Copies the six PIN-related fields of a LockscreenConfiguration one to one into a PinCodeConfig,
 * with no conversion or defaults.
 */
package com.orange.omnis.lockscreen.extensions

import com.orange.omnis.config.LockscreenConfiguration
import com.orange.omnis.lockscreen.model.PinCodeConfig

internal fun LockscreenConfiguration.toPinCodeConfig() = PinCodeConfig(
    pinCodeLength = pinCodeLength,
    totalTimerValue = totalTimerValue,
    loginAttempts = loginAttempts,
    wrongPinClearTime = wrongPinClearTime,
    contactSupportUrl = contactSupportUrl,
    delayedLockTime = delayedLockTime
)
