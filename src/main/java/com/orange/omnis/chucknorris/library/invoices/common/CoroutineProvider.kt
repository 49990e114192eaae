package com.orange.omnis.chucknorris.library.invoices.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * Helper class that provides 2 coroutine scopes, one that runs in the background and another
 * one that's running on the main thread
 */
abstract class CoroutineProvider : ViewModel() {
    val mainCoroutineScope = viewModelScope
    /**
     * This scope is not tied to the ViewModel lifecycle, so only dispose cancels it; clearing the
     * ViewModel does not.
     */
    val backgroundCoroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Cancels the 2 coroutine scopes
     */
    fun dispose() {
        // Once cancelled, neither scope can launch new work, so the provider cannot be used after
        // dispose.
        mainCoroutineScope.cancel()
        backgroundCoroutineScope.cancel()
        onCleared()
    }

    public override fun onCleared() {
        super.onCleared()
    }
}
