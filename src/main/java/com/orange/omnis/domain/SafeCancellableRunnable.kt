package com.orange.omnis.domain

/**
 * No-argument variant; it discards IllegalStateException from the parent invocation.
 */
class SafeCancellableRunnable(function: Function0<Unit>) :
        CancellableFunction0<Unit>(function) {
    fun invokeSafely() {
        try {
            super.invoke()
        } catch (e: IllegalStateException) {
            // do nothing
        }
    }

    override val function: Function0<Unit> = function

    override fun invoke() = invokeSafely()
}
