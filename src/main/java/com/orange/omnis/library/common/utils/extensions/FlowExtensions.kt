package com.orange.omnis.library.common.utils.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.domain.DefaultScope

/**
 * Collect a [Flow] within the lifecycle scope of [owner] while it is at least in [minActiveState].
 */
fun <T> Flow<T>.collectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(T) -> Unit,
): Job = owner.lifecycleScope.launch {
    // Collection is cancelled below minActiveState and restarts from scratch each time the state
    // is reached again.
    owner.repeatOnLifecycle(minActiveState) {
        this@collectIn.collect { action(it) }
    }
}

/**
 * Collect a [Flow] only once and cancel it right after.
 */
fun <T> Flow<T>.collectOnce(onComplete: (T) -> Unit): Job {
    return DefaultScope().launch {
        collect {
            onComplete(it)
            // Runs after onComplete and cancels the launched job, so only the first value is
            // delivered; an empty flow never calls onComplete.
            cancel()
        }
    }
}

/**
 * Collect a [Flow] and deliver each value to [onComplete] in its own job on the main dispatcher,
 * cancelling that job right after.
 */
fun <T> Flow<T>.collectOnceOnMainScope(onComplete: (T) -> Unit): Job {
    return DefaultScope().launch {
        collect {
            launch(Dispatchers.Main) {
                onComplete(it)
                // Cancels only this child job, not the outer collection, so every value is
                // delivered.
                cancel()
            }
        }
    }
}

/**
 * Collect a [Flow] until the collect predicate is satisfied
 */
fun <T> Flow<T>.collectUntil(predicate: (T) -> Boolean, onComplete: (T) -> Unit): Job {
    return DefaultScope().launch {
        collect {
            if (predicate(it)) {
                onComplete(it)
                // Values failing the predicate are skipped; if none passes, collection runs until
                // the flow completes.
                cancel()
            }
        }
    }
}

fun <T> Flow<T>.collectWhenCreated(owner: LifecycleOwner, action: suspend (value: T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            collect {
                action(it)
            }
        }
    }
}

fun <T> Flow<T>.collectWhenResumed(owner: LifecycleOwner, action: suspend (value: T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            collect {
                action(it)
            }
        }
    }
}

fun <T> Flow<T>.collectWhenStarted(owner: LifecycleOwner, action: suspend (value: T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect {
                action(it)
            }
        }
    }
}

fun StateFlow<Boolean>.isTrue() = value

fun StateFlow<Boolean>.isFalse() = !isTrue()

/**
 * Convert to a [StateFlow] shared in [scope].
 */
fun <T> Flow<T>.toStateFlow(
    scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    started: SharingStarted = SharingStarted.Eagerly,
    initialValue: T,
): StateFlow<T> {
    // With the defaults, collection starts at once in a new scope that this code never cancels.
    return stateIn(scope, started, initialValue)
}

/**
 * Throws for any other flow, including a read-only StateFlow.
 */
fun <T> Flow<T>.asMutable(): MutableStateFlow<T> =
    if (this is MutableStateFlow) this else throw IllegalArgumentException("$this is not an instance of MutableStateFlow!")
