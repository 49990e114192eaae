/*
 * Gives the same callback subscription as FlowWrapper without freeze(): values go to onEach,
 * errors go to onThrow, and the returned Job cancels the collection.
 */
package com.orange.omnis.lockscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class KotlinNativeFlowWrapper<T : Any>(flow: Flow<T?>) {

    private val flow: Flow<T> = flow as Flow<T>

    fun subscribe(scope: CoroutineScope, onEach: (T) -> Unit, onComplete: () -> Unit, onThrow: (Throwable) -> Unit): Job {
        // onComplete runs after a normal end, after a caught error, or on cancellation.
        return flow.onEach { onEach(it) }
            .catch { onThrow(it) }
            .onCompletion { onComplete() }
            .launchIn(scope)
    }
}
