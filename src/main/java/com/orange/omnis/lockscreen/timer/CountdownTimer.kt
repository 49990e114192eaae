/*
 * Declares a countdown timer that reports remaining whole seconds and completion through
 * callbacks.
 */
package com.orange.omnis.lockscreen.timer

interface CountdownTimer {
    var onFinish: () -> Unit
    var onTick: (remainingSeconds: Int) -> Unit

    fun start(startValue: Int)
}
