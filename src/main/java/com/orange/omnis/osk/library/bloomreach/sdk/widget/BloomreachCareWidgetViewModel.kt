/*
 * Lets observers force one reload of the support page: the first button action emits true on a
 * shared flow after 300 ms, and every later call is ignored for the life of this view model.
 */
package com.orange.omnis.osk.library.bloomreach.sdk.widget

import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class BloomreachCareWidgetViewModel : ViewModel() {

    /**
     * Replay 0 and no buffer, so only collectors active when emit runs receive the value; with
     * none, it is dropped.
     */
    private val _shouldPerformForcedReload = MutableSharedFlow<Boolean>(0)
    val shouldPerformForcedReloadObservable: SharedFlow<Boolean> =
        _shouldPerformForcedReload

    private var forcedReloadPerformed = false

    /**
     * Requests a single forced reload of the support page, emitted after a delay of 300ms.
     */
    fun onButtonAction() {
        if (forcedReloadPerformed) {
            return
        }
        // Set before launching, so a second tap during the delay is also ignored.
        forcedReloadPerformed = true
        viewModelScope.launch {
            delay(300)
            _shouldPerformForcedReload.emit(true)
        }
    }
}
