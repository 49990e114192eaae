/*
 * Wraps a suspend function so it can be launched in a caller's scope, with its result or any
 * thrown error delivered through plain callbacks instead of suspending.
 */
package com.orange.omnis.lockscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SuspendWrapper<T>(private val suspender: suspend () -> T) {

    init {
        this.freeze()
    }

    @Suppress("LongMethod")
    fun subscribe(
        scope: CoroutineScope,
        onSuccess: (T) -> Unit,
        onThrow: (Throwable) -> Unit,
    ): Job {
        return scope.launch {
            try {
                val response = suspender()
                onSuccess(
                    response.freeze(),
                )
            } catch (error: Throwable) {
                onThrow(
                    error.freeze(),
                )
            }
        }.freeze()
    }
}
