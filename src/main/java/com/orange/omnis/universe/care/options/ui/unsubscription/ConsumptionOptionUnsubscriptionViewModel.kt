/*
 * Unsubscribes one option from a consumption plan and exposes the request's progress, error and
 * success message as LiveData for the screen. init must run first to store the plan and option.
 * unsubscribeOption reads them back, calls OptionsService with the plan's id, and updates every
 * output from the callback's result.
 */
package com.orange.omnis.universe.care.options.ui.unsubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.RequestState
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsService

class ConsumptionOptionUnsubscriptionViewModel(
    private val optionsService: OptionsService
) : ViewModel() {

    val state: LiveData<RequestState> get() = _state
    private val _state = MutableLiveData(RequestState.NOT_STARTED)

    val consumptionPlan: LiveData<ConsumptionPlan?> get() = _consumptionPlan
    private val _consumptionPlan = MutableLiveData<ConsumptionPlan?>()

    val option: LiveData<Option?> get() = _option
    private val _option = MutableLiveData<Option?>()

    val error: LiveData<OmnisError?> get() = _error
    private val _error = MutableLiveData<OmnisError?>()

    val successMessage: LiveData<String?> get() = _successMessage
    private val _successMessage = MutableLiveData<String?>()

    fun init(consumptionPlan: ConsumptionPlan?, option: Option?) {
        _consumptionPlan.updateValue(consumptionPlan)
        _option.updateValue(option)
    }

    fun unsubscribeOption() {
        // Both plan and option are required. If either is null, the code falls through to the
        // failure path below without calling the service.
        consumptionPlan.value?.let { plan ->
            option.value?.let { option ->
                _state.updateValue(RequestState.ON_GOING)
                optionsService.unsubscribeOption(plan.id, option) { result ->
                    _error.updateValue(result.omnisErrorOrNull())
                    // On success the result's value becomes the message. On failure the message is
                    // cleared, so a message from an earlier attempt is not kept.
                    _successMessage.updateValue(if (result.isFailure) null else result.getOrNull())
                    result.onSuccess { _state.updateValue(RequestState.DONE) }
                    result.onFailure { _state.updateValue(RequestState.FAILED) }
                }
                // Returning here skips the fallback failure updates once the request has been
                // started.
                return
            }
        }
        _error.updateValue(OmnisError.Unknown())
        _successMessage.updateValue(null)
        _state.updateValue(RequestState.FAILED)
    }
}
