/*
 * Casts a read-only state flow back to its mutable type and throws IllegalArgumentException when
 * the cast fails.
 */
package com.orange.omnis.universe.campaign.data.extensions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T>.asMutable(): MutableStateFlow<T> {
    return this as? MutableStateFlow ?: throw IllegalArgumentException("$this is not an instance of MutableStateFlow!")
}
