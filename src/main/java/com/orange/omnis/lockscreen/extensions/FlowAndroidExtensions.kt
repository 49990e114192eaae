/*
 * Extension functions on Flow that either collect it in a lifecycle owner's scope, restarting
 * collection each time the owner re-enters a state, or collect it on a new DefaultScope until a
 * first or matching value arrives. The lifecycle variants stop for good once the owner's
 * lifecycleScope is cancelled.
 */
package com.orange.omnis.lockscreen.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.domain.DefaultScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Only checks the runtime type and returns the same instance; any other flow throws
 * IllegalArgumentException.
 */
fun <T> Flow<T>.asMutable(): MutableStateFlow<T> {
    require(this is MutableStateFlow) { "$this is not an instance of MutableStateFlow!" }
    return this
}

/**
 * If the flow completes without emitting, onComplete is never called and the job simply ends.
 */
fun <T> Flow<T>.collectOnce(onComplete: (T) -> Unit): Job {
    val scope = DefaultScope()
    return scope.launch {
        collect {
            onComplete(it)
            // Stops the collecting coroutine after the first value
            this@launch.cancel()
        }
    }
}

/**
 * Collection is cancelled whenever the owner drops below minActiveState and restarted from scratch
 * when it reaches it again, so a StateFlow redelivers its current value.
 */
fun <T> Flow<T>.collectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(value: T) -> Unit
): Job {
    return owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(minActiveState) {
            this@collectIn.collect {
                action(it)
            }
        }
    }
}

/**
 * Non-matching values are skipped; the returned Job can cancel the wait early.
 */
fun <T> Flow<T>.collectUntil(predicate: (T) -> Boolean, onComplete: (T) -> Unit): Job {
    val scope = DefaultScope()
    return scope.launch {
        collect {
            if (predicate(it)) {
                onComplete(it)
                // Stops the collecting coroutine once the predicate matched
                this@launch.cancel()
            }
        }
    }
}

/**
 * Returns no Job, so this collection ends only with the owner's lifecycleScope.
 */
fun <T> Flow<T>.collectWhenCreated(
    owner: LifecycleOwner,
    action: suspend (value: T) -> Unit
) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            this@collectWhenCreated.collect { action(it) }
        }
    }
}

fun <T> Flow<T>.collectWhenStarted(
    owner: LifecycleOwner,
    action: suspend (value: T) -> Unit
) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@collectWhenStarted.collect { action(it) }
        }
    }
}

fun <T> Flow<T>.collectWhenResumed(
    owner: LifecycleOwner,
    action: suspend (value: T) -> Unit
) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            this@collectWhenResumed.collect { action(it) }
        }
    }
}
