package com.orange.omnis.chucknorris.library.invoices.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Convert a boolean StateFlow to an inverted Boolean.
 */
internal val StateFlow<Boolean>.isFalse: Boolean
    get() = !isTrue

/**
 * Returns the [Boolean] value of a [StateFlow].
 */
internal val StateFlow<Boolean>.isTrue: Boolean
    get() = value

/**
 * Helper to create a StateFlow from a Flow.
 */
internal fun <T> Flow<T>.toStateFlow(
    scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    started: SharingStarted = SharingStarted.Eagerly,
    initialValue: T
): StateFlow<T> {
    // With Eagerly, collection starts at once in scope; value stays initialValue until the
    // upstream first emits.
    return stateIn(scope, started, initialValue)
}
