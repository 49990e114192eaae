/*
 * Drives the screen that subscribes a consumption plan to an option, and subscribes free options
 * on its own. The plan and option arrive through one of the two init overloads: either both are
 * given directly, or the plan is fetched by id. Two observers registered without a lifecycle owner
 * react to each non-null value by checking whether the option is free and not yet activated while
 * no request has started; if so, they call subscribe. The outcome is exposed as a request state
 * plus an error and a success message, each in its own LiveData.
 */
package com.orange.omnis.universe.care.options.ui.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsService

class ConsumptionOptionSubscriptionViewModel(
    private val careService: CareService,
    private val optionsService: OptionsService,
    private val careConfiguration: CareConfiguration,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : ViewModel() {

    /**
     * Starts at NOT_STARTED, and the automatic subscription fires only from this state. Once
     * subscribe moves it to ON_GOING or FAILED, later plan or option updates do not start a second
     * request.
     */
    private val _state = MutableLiveData(RequestState.NOT_STARTED)
    val state: LiveData<RequestState> = _state

    private val _option = MutableLiveData<Option>()
    val option: LiveData<Option> = _option
    private val optionObserver = OptionObserver()

    private val consumptionPlanObserver = ConsumptionPlanObserver()
    private val _consumptionPlan = MutableLiveData<ConsumptionPlan>()
    val consumptionPlan: LiveData<ConsumptionPlan> = _consumptionPlan
    /**
     * Passed unchanged to the options service when subscribing. Each init overload overwrites it
     * before setting the plan or option.
     */
    var fromNow: Boolean = true

    /**
     * When no plan is set, the value comes from a default OptionsConfiguration rather than from
     * the configuration for the plan's type.
     */
    val displayActivationMode = consumptionPlan.map {
        it?.let {
            careConfiguration.getFeaturesConfigurationNotNull(it.type)
                .optionsConfiguration
                .isActivationModeAvailable
        } ?: OptionsConfiguration().isActivationModeAvailable
    }

    val msisdn = consumptionPlan.map { phoneNumberFormatter.format(it?.msisdn) }

    // Spoken form of the number, only provided when the formatter leaves it unformatted
    val tallbackMsisdn = msisdn.map { talkback -> talkback?.talkBackMsisdn().takeIf { !phoneNumberFormatter.isFormattingEnabled } }

    private val _subscriptionError = MutableLiveData<OmnisError?>()
    val subscriptionError: LiveData<OmnisError?> = _subscriptionError

    private val _subscriptionSuccessMessage = MutableLiveData<String?>()
    val subscriptionSuccessMessage: LiveData<String?> = _subscriptionSuccessMessage

    /**
     * Both observers must be removed in onCleared because they have no lifecycle owner. Together
     * they let whichever of plan or option arrives last trigger the free-option check.
     */
    init {
        option.observeForever(optionObserver)
        consumptionPlan.observeForever(consumptionPlanObserver)
    }

    fun init(consumptionPlan: ConsumptionPlan?, option: Option?, fromNow: Boolean) {
        this.fromNow = fromNow
        _consumptionPlan.updateValue(consumptionPlan)
        _option.updateValue(option)
    }

    /**
     * Sets the option first, then loads the plan asynchronously. A null planId skips the load and
     * leaves the plan as it was.
     */
    fun init(planId: String?, option: Option?, fromNow: Boolean) {
        this.fromNow = fromNow
        _option.updateValue(option)
        planId?.let {
            careService.getConsumptionPlan(planId, { plan ->
                _consumptionPlan.updateValue(plan)
            }, {
                // The failure callback still pushes whatever plan the result yields, possibly
                // null, and publishes its error.
                _consumptionPlan.updateValue(it.getOrNull())
                _subscriptionError.updateValue(it.omnisErrorOrNull())
            })
        }
    }

    /**
     * All four conditions must hold: the option is free, a plan is known, the option's status is
     * NOT_ACTIVATED, and no request has run yet. For example, a free option with any other status
     * is left for the user to subscribe.
     */
    private fun subscribeAutomaticallyFreeOption() {
        if (option.value?.isFree() == true
            && _consumptionPlan.value != null
            && option.value?.status == Option.Status.NOT_ACTIVATED
            && state.value == RequestState.NOT_STARTED
        ) {
            subscribe()
        }
    }

    override fun onCleared() {
        super.onCleared()
        option.removeObserver(optionObserver)
        _consumptionPlan.removeObserver(consumptionPlanObserver)
    }

    /**
     * A missing plan or option is reported as an Unknown error with state FAILED, and no service
     * call is made. Otherwise the state goes to ON_GOING before the call, and the callback sets
     * the error and the message before the final DONE or FAILED.
     */
    fun subscribe() {
        if (_consumptionPlan.value == null || option.value == null) {
            _subscriptionError.updateValue(OmnisError.Unknown())
            _subscriptionSuccessMessage.updateValue(null)
            _state.updateValue(RequestState.FAILED)
            return
        }

        _state.updateValue(RequestState.ON_GOING)
        optionsService.subscribeOption(_consumptionPlan.value!!.id, option.value!!, fromNow = fromNow) {
            _subscriptionError.updateValue(it.omnisErrorOrNull())
            _subscriptionSuccessMessage.updateValue(it.getOrNull())

            it.onSuccess {
                _state.updateValue(RequestState.DONE)
            }

            it.onFailure {
                _state.updateValue(RequestState.FAILED)
            }
        }
    }

    inner class OptionObserver : Observer<Option?> {
        override fun onChanged(option: Option?) {
            if (option != null) {
                subscribeAutomaticallyFreeOption()
            }
        }
    }

    inner class ConsumptionPlanObserver : Observer<ConsumptionPlan?> {
        override fun onChanged(consumptionPlan: ConsumptionPlan?) {
            if (consumptionPlan != null) {
                subscribeAutomaticallyFreeOption()
            }
        }
    }
}
