/*
 * Wraps stateIn to turn a Flow into a StateFlow, and adds readers for the current value of a
 * Boolean StateFlow.
 */
package com.orange.omnis.lockscreen.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * By default, sharing starts immediately in a new scope on Dispatchers.Default and lasts as long
 * as that scope.
 */
fun <T> Flow<T>.toStateFlow(
    scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    started: SharingStarted = SharingStarted.Eagerly,
    initialValue: T
): StateFlow<T> = stateIn(
    scope = scope,
    started = started,
    initialValue = initialValue
)

/**
 * Reads the current snapshot without suspending.
 */
internal fun StateFlow<Boolean>.isTrue(): Boolean = value

internal fun StateFlow<Boolean>.isFalse(): Boolean = !isTrue()
