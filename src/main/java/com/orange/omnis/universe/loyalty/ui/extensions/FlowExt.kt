package com.orange.omnis.universe.loyalty.ui.extensions

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow as r_2

@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<T>.asMutable(): r_2<T> {
    // Throws IllegalArgumentException unless the receiver is an r_2; the cast on T is unchecked.
    return when (this) {
        is r_2 -> this as r_2<T>
        else -> throw IllegalArgumentException("$this is not an instance of MutableStateFlow!")
    }
}
