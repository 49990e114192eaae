package com.orange.omnis.domain

/**
 * Function wrapper whose invoke discards any IllegalStateException raised by the parent
 * invocation.
 */
class SafeCancellableConsumer<T>(function: Function1<T, Unit>) :
        CancellableFunction1<T, Unit>(function) {
    fun invokeSafely(p1: T) {
        try {
            // Calls the parent's invoke, not the override below, so this does not recurse.
            super.invoke(p1)
        } catch (e: IllegalStateException) {
            // do nothing
        }
    }

    override val function: Function1<T, Unit> = function

    override fun invoke(p1: T) = invokeSafely(p1)
}
