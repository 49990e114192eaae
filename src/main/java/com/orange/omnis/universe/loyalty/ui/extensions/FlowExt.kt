package com.orange.omnis.universe.loyalty.ui.extensions

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<T>.asMutable(): MutableStateFlow<T> {
    // Throws IllegalArgumentException unless the receiver is a MutableStateFlow; the cast on T is unchecked.
    return when (this) {
        is MutableStateFlow -> this as MutableStateFlow<T>
        else -> throw IllegalArgumentException("$this is not an instance of MutableStateFlow!")
    }
}
