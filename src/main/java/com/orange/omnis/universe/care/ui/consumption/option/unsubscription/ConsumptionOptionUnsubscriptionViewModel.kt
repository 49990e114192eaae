package com.orange.omnis.universe.care.ui.consumption.option.unsubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.RequestState
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.domain.Option

/**
 * ViewModel used to unsubscribe an option of a consumption plan.
 *
 * Holds data such as the State or an eventual error.
 *
 * @param careService The API interface that is used to perform API calls.
 *
 */
@InternalApi
internal class ConsumptionOptionUnsubscriptionViewModel(
    private val careService: CareService
) : ViewModel() {

    /**
     * Observable State of this ViewModel.
     * Initial state is [RequestState.NOT_STARTED].
     */
    private val _state = MutableLiveData<RequestState>()
    val state: LiveData<RequestState> = _state

    /**
     * Observable ConsumptionPlan concerned by this request.
     */
    private val _consumptionPlan = MutableLiveData<ConsumptionPlan>()
    val consumptionPlan: LiveData<ConsumptionPlan> = _consumptionPlan

    /**
     * Observable Option concerned by this request.
     */
    private val _option = MutableLiveData<Option>()
    val option: LiveData<Option> = _option

    /**
     * Observable error if the request returned a Failure.
     */
    private val _error = MutableLiveData<OmnisError?>()
    val error: LiveData<OmnisError?> = _error

    /**
     * Observable success message if the request returned a Success.
     */
    private val _successMessage = MutableLiveData<String?>()
    val successMessage: LiveData<String?> = _successMessage

    init {
        // The state starts as NOT_STARTED so observers get a defined value before any request is
        // made.
        _state.value = RequestState.NOT_STARTED
    }

    /**
     * Initializes data in the ViewModel.
     */
    fun init(consumptionPlan: ConsumptionPlan, option: Option) {
        _consumptionPlan.updateValue(consumptionPlan)
        _option.updateValue(option)
    }

    /**
     * API Call to unsubscribe option.
     */
    fun unsubscribeOption() {
        // Both the plan and the option must have been set through init; if either is missing,
        // execution falls through to the failure branch below.
        consumptionPlan.value?.let { consumptionPlan ->
            option.value?.let { option ->
                _state.updateValue(RequestState.ON_GOING)
                careService.unsubscribeOption(consumptionPlan.id, option) { result ->
                    _error.updateValue(result.omnisErrorOrNull())
                    // On failure the success message is cleared so an earlier success text is not
                    // shown next to the error. On success it holds the result value, which may
                    // itself be null.
                    _successMessage.updateValue(if (result.isFailure) null else result.getOrNull())
                    if (result.isSuccess) _state.updateValue(RequestState.DONE)
                    // A Result is either success or failure, so exactly one of DONE or FAILED is
                    // set per response.
                    if (result.exceptionOrNull() != null) _state.updateValue(RequestState.FAILED)
                }
                // The outcome arrives later through the callback. Returning here skips the
                // fallback failure below.
                return
            }
        }
        // No consumption plan or option to unsubscribe
        _error.updateValue(OmnisError.Unknown())
        // This clears any previous success message so only the error applies.
        _successMessage.updateValue(null)
        _state.updateValue(RequestState.FAILED)
    }

}
