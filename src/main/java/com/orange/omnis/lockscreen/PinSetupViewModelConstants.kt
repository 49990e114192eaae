/*
 * Timing constants for PIN clearing and the digit typing throttle.
 */
@file:JvmName("PinSetupViewModelKt")

package com.orange.omnis.lockscreen

internal const val NO_DELAY: Long = 0

internal const val ONE_SECOND: Long = 1000
