/*
 * Subclassing Kodein's TypeReference captures the CountdownTimer type as a reusable type token.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.TypeReference

import com.orange.omnis.lockscreen.timer.CountdownTimer

internal class CountdownTimerCapture : TypeReference<CountdownTimer>()
