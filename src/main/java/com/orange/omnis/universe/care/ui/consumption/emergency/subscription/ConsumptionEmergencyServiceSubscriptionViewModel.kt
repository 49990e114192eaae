/*
 * Runs one subscription of a consumption plan to an emergency service. init stores the plan and
 * the service, and subscribeToService reads them back, sets the state to ON_GOING and calls the
 * care service. The care service's callback sets the error and then DONE or FAILED. If init has
 * not supplied both values, no request is made and an invalid-parameter failure is reported
 * instead. Observers follow every outcome through the exposed LiveData.
 */
package com.orange.omnis.universe.care.ui.consumption.emergency.subscription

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

/** Consumption emergency service subscription shared behaviour. */
@InternalApi
internal class ConsumptionEmergencyServiceSubscriptionViewModel(
    private val careService: CareService
) : ViewModel() {

    /**
     * The progress of a request: NOT_STARTED at first, ON_GOING once the request is sent, then
     * DONE or FAILED.
     */
    enum class State {
        NOT_STARTED, ON_GOING, DONE, FAILED
    }

    private val _state = MutableLiveData(State.NOT_STARTED)

    /** The state, may be null or [LiveData.setValue] / [LiveData.postValue] null value. */
    val state: LiveData<State>
        get() = _state

    private val _consumptionPlan = MutableLiveData<ConsumptionPlan?>()

    /** The consumption plan, may be null or [LiveData.setValue] / [LiveData.postValue] null value. */
    val consumptionPlan: LiveData<ConsumptionPlan?>
        get() = _consumptionPlan

    private val _emergencyService = MutableLiveData<EmergencyService?>()

    /** The emergency service, may be null or [LiveData.setValue] / [LiveData.postValue] null value. */
    val emergencyService: LiveData<EmergencyService?>
        get() = _emergencyService

    private val _error = MutableLiveData<OmnisError?>()

    /** The error, may be null or [LiveData.setValue] / [LiveData.postValue] null value. */
    val error: LiveData<OmnisError?>
        get() = _error

    /**
     * Must run before subscribeToService, which reads these values back from the LiveData.
     */
    fun init(consumptionPlan: ConsumptionPlan?, emergencyService: EmergencyService?) {
        _consumptionPlan.updateValue(consumptionPlan)
        _emergencyService.updateValue(emergencyService)
    }

    fun subscribeToService() {
        // Both values must be non-null; if either is missing, the run branch below sets the error
        // and the state.
        consumptionPlan.value?.let { consumptionPlan ->
            emergencyService.value?.let { emergencyService ->
                _state.updateValue(State.ON_GOING)

                careService.subscribeToEmergencyService(consumptionPlan.id, emergencyService) {
                    // The error is set before the state, so an observer reacting to DONE or FAILED
                    // already sees the matching error.
                    _error.updateValue(it.omnisErrorOrNull())

                    // A successful result sets DONE, and a result carrying an exception sets
                    // FAILED.
                    if (it.isSuccess) {
                        _state.updateValue(State.DONE)
                    }
                    if (it.exceptionOrNull() != null) {
                        _state.updateValue(State.FAILED)
                    }
                }
            }
        } ?: run {
            // The state jumps straight to FAILED without passing through ON_GOING.
            _error.updateValue(OmnisError.InvalidParameter())
            _state.updateValue(State.FAILED)
        }
    }
}
