package com.orange.omnis.lockscreen.model

/**
 * Data class with configuration params for PIN Code flow.
 *
 * @param pinCodeLength length of PIN code
 * @param totalTimerValue total timer value
 * @param loginAttempts amount of login attempts
 * @param wrongPinClearTime time in millis for the wrong pin field to be cleared
 * @param contactSupportUrl contact support url
 * @param delayedLockTime time in millis
 */
data class PinCodeConfig(
    val pinCodeLength: Int = PIN_CODE_LENGTH,
    val totalTimerValue: Int = TIMER_VALUE,
    val loginAttempts: Int = LOGIN_ATTEMPTS,
    val wrongPinClearTime: Long = WRONG_PIN_CLEAR_TIME,
    var contactSupportUrl: String = "",
    val delayedLockTime: Int = DELAYED_LOCK_TIME
) {
    /**
     * Uses every default: PIN length 4, 5 attempts, a 500 ms clear time and a 120000 ms (2 minute)
     * lock delay.
     */
    companion object {
        val default = PinCodeConfig()
    }
}
