/*
 * Base ViewModel with a main scope taken from viewModelScope and a background scope on the IO
 * dispatcher, which onCleared cancels.
 */
package com.orange.omnis.lockscreen.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class CommonViewModel : ViewModel() {
    val mainCoroutineScope = viewModelScope
    val backgroundCoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onCleared() {
        backgroundCoroutineScope.cancel()
        super.onCleared()
    }

    /**
     * Cancels viewModelScope work, then runs onCleared.
     */
    fun dispose() {
        // dispose cancels both scopes: this one directly, and the background one through
        // onCleared.
        mainCoroutineScope.cancel()
        onCleared()
    }
}
