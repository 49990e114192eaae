/*
 * Loads the emergency services of one type for a consumption plan from CareService and exposes the
 * loading state, the list and any error as LiveData. The state starts as LOADING and becomes
 * LOADED on every path through the fetch method.
 */
package com.orange.omnis.universe.care.ui.consumption.emergency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.domain.EmergencyService
import com.orange.omnis.universe.care.domain.EmergencyServiceType

@InternalApi
class ConsumptionEmergencyServiceViewModel(private val careService: CareService) : ViewModel() {
    enum class LoadingState {
        LOADING, LOADED
    }

    private val _state = MutableLiveData<LoadingState>().apply { value = LoadingState.LOADING }
    val state: LiveData<LoadingState> = _state

    private val _emergencyServices = MutableLiveData<List<EmergencyService>>()
    val emergencyServices: LiveData<List<EmergencyService>> = _emergencyServices

    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> = _error

    fun getConsumptionEmergencyServices(
        emergencyServiceType: EmergencyServiceType,
        plan: ConsumptionPlan?
    ) {
        // A fetch happens only while no list is held, so repeated calls after a successful load do
        // nothing more than mark the state loaded.
        if (emergencyServices.value == null) {
            plan?.id?.run {
                careService.getConsumptionEmergencyServices(this, emergencyServiceType) {
                    _state.updateValue(LoadingState.LOADED)
                    // A failed result stores a null list, so the next call fetches again.
                    _emergencyServices.updateValue(it.getOrElse { null })
                    _error.updateValue(it.omnisErrorOrNull())
                }
            } ?: run {
                _state.updateValue(LoadingState.LOADED)
                _error.updateValue(OmnisError.ResourceNotFound())
            }
        } else {
            _state.updateValue(LoadingState.LOADED)
        }
    }
}
