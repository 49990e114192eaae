package com.orange.omnis.config

import annotations.UnstableFeatureMarker

/**
 * Shorter name for LockscreenConfiguration; only this alias carries the unstable-feature marker.
 */
@UnstableFeatureMarker
typealias LockscreenConfig = LockscreenConfiguration

/**
 * The PIN lock: code length, timer, attempts, delays in milliseconds, and the support page.
 */
data class LockscreenConfiguration(
    val pinCodeLength: Int = 4,
    val totalTimerValue: Int = 60,
    val loginAttempts: Int = 5,
    val wrongPinClearTime: Long = 500L,
    val delayedLockTime: Int = 120_000,
    val contactSupportUrl: String,
)
