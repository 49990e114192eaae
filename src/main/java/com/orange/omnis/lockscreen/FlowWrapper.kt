/*
 * Lets callers subscribe to a flow with callbacks and get back the Job. Values, errors and the Job
 * are passed through freeze().
 */
package com.orange.omnis.lockscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class FlowWrapper<T>(flow: Flow<T?>) {

    private val flow: Flow<T>

    init {
        this.flow = flow as Flow<T>
        freeze()
    }

    fun subscribe(scope: CoroutineScope, onEach: (T) -> Unit, onComplete: () -> Unit, onThrow: (Throwable) -> Unit): Job {
        // Because catch follows onEach, errors thrown by the onEach callback also reach onThrow.
        // onComplete also runs after a caught error or on cancellation.
        return flow.onEach { onEach(it.freeze()) }
            .catch { onThrow(it.freeze()) }
            .onCompletion { onComplete() }
            .launchIn(scope)
            .freeze()
    }
}
