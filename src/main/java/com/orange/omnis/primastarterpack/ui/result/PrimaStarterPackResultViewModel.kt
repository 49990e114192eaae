/*
 * Drives a result screen shown after an activation attempt: initWithState logs an analytics event
 * and fills Compose state with an image, a title and, on failure, an error message plus a retry
 * option. The UI reads these states and forwards the user's choices as Unit events on two shared
 * flows, each emitted from viewModelScope. initWithState must run before the states hold
 * meaningful values.
 */
package com.orange.omnis.primastarterpack.ui.result

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.primastarterpack.PrimaStarterPackActivationError
import com.orange.omnis.library.analytics.primastarterpack.PrimaStarterPackSuccessfulActivation
import com.orange.omnis.primastarterpack.ui.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PrimaStarterPackResultViewModel(
    private val application: Application,
    private val analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(application) {

    val backgroundImageState: MutableState<Int?> = mutableStateOf(null)
    /**
     * Holds -1 until initWithState sets a string resource id.
     */
    val titleResState: MutableState<Int> = mutableIntStateOf(-1)
    /**
     * Only the failure branch writes this, resolving the text through the application, so on
     * success it keeps its earlier value.
     */
    val messageState: MutableState<String> = mutableStateOf("")
    val isRepeatPaymentOptionAvailableState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * These shared flows have no replay, so an event emitted while no collector is active is lost.
     */
    val repeatOperationObservable = MutableSharedFlow<Unit>()
    val dashboardRedirectOptionObservable = MutableSharedFlow<Unit>()

    fun initWithState(isActivationSuccessful: Boolean) {
        analyticsLogger.logEvent(
            if (isActivationSuccessful) PrimaStarterPackSuccessfulActivation() else PrimaStarterPackActivationError()
        )
        if (isActivationSuccessful) {
            backgroundImageState.value = R.drawable.ic_result_success
            titleResState.value = R.string.psp_activation_flow_service_activation_success_screen_msg_desc
            isRepeatPaymentOptionAvailableState.value = false
        } else {
            backgroundImageState.value = R.drawable.ic_result_error
            titleResState.value = R.string.psp_activation_error_msg_title
            messageState.value = application.getString(R.string.psp_activation_error_msg_desc)
            isRepeatPaymentOptionAvailableState.value = true
        }
    }

    fun onDashboardRedirectOptionSelected() {
        // Emitting inside viewModelScope lets the click handler stay non-suspending.
        viewModelScope.launch {
            dashboardRedirectOptionObservable.emit(Unit)
        }
    }

    fun onRepeatOperationOptionSelected() {
        viewModelScope.launch {
            repeatOperationObservable.emit(Unit)
        }
    }
}
