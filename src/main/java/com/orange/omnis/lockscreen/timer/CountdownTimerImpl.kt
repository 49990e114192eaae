/*
 * Runs a countdown on Android's CountDownTimer and turns its millisecond ticks into whole seconds
 * for the onTick callback. Both callbacks must be assigned before start, or the first tick throws
 * for an uninitialized lateinit property.
 */
package com.orange.omnis.lockscreen.timer

import android.os.CountDownTimer

private const val ONE_SECOND = 1000

class CountdownTimerImpl : CountdownTimer {

    override lateinit var onFinish: () -> Unit
    override lateinit var onTick: (remainingSeconds: Int) -> Unit

    private var timer: CountDownTimer? = null

    override fun start(startValue: Int) {
        // Cancels any running countdown first, so a restart never leaves two timers firing
        // callbacks.
        timer?.cancel()
        timer = object : CountDownTimer((startValue * ONE_SECOND).toLong(), ONE_SECOND.toLong()) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4999 ms remaining is reported as 4.
                this@CountdownTimerImpl.onTick((millisUntilFinished / ONE_SECOND).toInt())
            }

            override fun onFinish() {
                this@CountdownTimerImpl.onFinish.invoke()
                stop()
            }
        }.apply { start() }
    }

    fun stop() {
        timer?.cancel()
    }
}
