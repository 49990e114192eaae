package com.orange.omnis.lockscreen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

internal fun assertNotMainThread() {
    // Only prints a warning and never throws, so the caller keeps running.
    if (isMainThread()) {
        println("ERROR -> MAIN THREAD")
    }
}

/** Runs [block] for each value before passing the value downstream. */
inline fun <T> Flow<T>.doOnNext(crossinline block: suspend (T) -> Unit): Flow<T> =
    transform {
        block(it)
        return@transform emit(it)
    }
