@file:JvmName("PinCodeConfigKt")

package com.orange.omnis.lockscreen.model

/**
 * The PinCodeConfig defaults.
 */
const val PIN_CODE_LENGTH = 4
const val TIMER_VALUE = 60
const val LOGIN_ATTEMPTS = 5
const val WRONG_PIN_CLEAR_TIME = 500L
const val DELAYED_LOCK_TIME = 120000 // 2 minutes in milliseconds
