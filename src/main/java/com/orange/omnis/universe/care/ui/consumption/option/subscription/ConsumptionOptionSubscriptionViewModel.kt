package com.orange.omnis.universe.care.ui.consumption.option.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.RequestState
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.domain.Option

@InternalApi
internal class ConsumptionOptionSubscriptionViewModel(
	private val careService: CareService,
	private val careConfiguration: CareConfiguration
) : ViewModel() {

	// State of the whole subscription process
	private val _state = MutableLiveData<RequestState>().apply { value = RequestState.NOT_STARTED }
	val state: LiveData<RequestState> = _state

	// Selected option to subscribe to
	private val _option = MutableLiveData<Option>()
	val option: LiveData<Option> = _option

	/**
	 * Observers must stay above the init block. Property initializers and init run in source
	 * order, so moving them lower would leave them unset when registered.
	 */
	private val optionObserver: OptionObserver = OptionObserver()

    private val consumptionPlanObserver = ConsumptionPlanObserver()

	//consumption plan is the plan for which the subscription
	private val consumptionPlan = MutableLiveData<ConsumptionPlan>()

	/**
	 * Represents the activation mode from which the option is subscribed
	 *
	 * @return True or false depending on if the given mode is subscribed or not
	 */
	var fromNow: Boolean = true

	/**
	 * Allows to know if activation mode section should be available or not.
	 */
	val displayActivationMode: LiveData<Boolean> = Transformations.map(consumptionPlan) {
		it?.let { consumptionPlan ->
			careConfiguration.getFeaturesConfigurationNotNull(
				consumptionPlan.type
			).optionsConfiguration.isActivationModeAvailable
		} ?: OptionsConfiguration().isActivationModeAvailable
	}

	// msisdn of subscription sim card
	val msisdn: LiveData<String> = Transformations.map(consumptionPlan) { it?.msisdn }

	// Subscription process error
	private val _subscriptionError: MutableLiveData<OmnisError> = MutableLiveData()
	val subscriptionError: LiveData<OmnisError> = _subscriptionError

	// Subscription success message
	private val _subscriptionSuccessMessage: MutableLiveData<String> = MutableLiveData()
	val subscriptionSuccessMessage: LiveData<String> = _subscriptionSuccessMessage

	/**
	 * Automatically subscribe when the [ConsumptionOptionSubscriptionViewModel.option] and [ConsumptionOptionSubscriptionViewModel.consumptionPlan]
	 * has been received if [Option.isFree] is equal to true
	 */
	private fun subscribeAutomaticallyFreeOption() {
		// Each observer calls this when its value arrives. A free option therefore subscribes once
		// the later of option and plan is set, while paid options wait for an explicit
		// subscribe().
		option.value?.takeIf { it.isFree }?.let {
			consumptionPlan.value?.let {
				subscribe()
			}
		}
	}

	override fun onCleared() {
		super.onCleared()
		// Registered with observeForever in init, so they must be removed here or they outlive the
		// ViewModel.
		option.removeObserver(optionObserver)
        consumptionPlan.removeObserver(consumptionPlanObserver)
	}

	init {
		option.observeForever(optionObserver)
        consumptionPlan.observeForever(consumptionPlanObserver)
	}

	fun init(
		consumptionPlan: ConsumptionPlan?, option: Option?, fromNow: Boolean
	) {
		// Set before the updates below because those can trigger an automatic subscription, which
		// reads fromNow.
		this.fromNow = fromNow
		this.consumptionPlan.updateValue(consumptionPlan)
		_option.updateValue(option)
	}

	/**
	 * Subscribes the given [option] through the [careService].
	 */
	fun subscribe() {
		// Subscription is only possible once both the consumption plan and the option are known
		if (consumptionPlan.value != null && option.value != null) {
			_state.updateValue(RequestState.ON_GOING)
			careService.subscribeOption(
				consumptionPlan.value!!.id,
				option.value!!,
				fromNow = fromNow
			) { result ->
				// We first notify the upcoming result state
				_subscriptionError.updateValue(result.omnisErrorOrNull())
				_subscriptionSuccessMessage.updateValue(result.getOrNull())

				if (result.isSuccess) {
					_state.updateValue(RequestState.DONE)
				}
				if (result.exceptionOrNull() != null) {
					_state.updateValue(RequestState.FAILED)
				}
			}
		} else {
			// No service call is made. Observers get an Unknown error and no message, then FAILED.
			_subscriptionError.updateValue(OmnisError.Unknown())
			_subscriptionSuccessMessage.updateValue(null)
			_state.updateValue(RequestState.FAILED)
		}
	}

	fun init(consumptionPlanId: String?, option: Option?, fromNow: Boolean) {
		this.fromNow = fromNow
		_option.updateValue(option)
		// With a null id no plan is loaded, so automatic subscription never starts and subscribe()
		// fails with Unknown.
		consumptionPlanId?.let {
			careService.getConsumptionPlan(it,
				{ consumptionPlan ->
					this.consumptionPlan.updateValue(consumptionPlan)
				}, { result ->
					this.consumptionPlan.updateValue(result.getOrNull())
					// On this path the plan becomes whatever the result holds, possibly null, and
					// its error is exposed as the subscription error.
					_subscriptionError.updateValue(result.omnisErrorOrNull())
				}
			)
		}

	}

	inner class OptionObserver : Observer<Option> {
		/**
		 * Null values are ignored, so clearing the option or plan never triggers a subscription.
		 */
		override fun onChanged(option: Option?) {
			option?.let {
				subscribeAutomaticallyFreeOption()
			}
		}
	}

    inner class ConsumptionPlanObserver : Observer<ConsumptionPlan> {
        override fun onChanged(consumptionPlan: ConsumptionPlan?) {
            consumptionPlan?.let {
                subscribeAutomaticallyFreeOption()
            }
        }
    }

}
