/*
 * Declares the lock screen's persisted login, timer, biometry, welcome-screen and app-lock
 * settings as read-write properties.
 */
package com.orange.omnis.lockscreen.storage

interface Storage {
    var availableLoginAttempts: Int
    var timerExpirationTimestamp: Long
    var isBiometryLoginAllowed: Boolean
    var welcomeScreenAcceptedOrDismissed: Boolean
    var isImmediateAppLock: Boolean
    var wasFaceBiometryAllowed: Boolean
    var appBackgroundTimestamp: Long
}
