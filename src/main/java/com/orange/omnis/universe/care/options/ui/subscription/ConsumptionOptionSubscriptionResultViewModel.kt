/*
 * Holds the subscription result screen's state as LiveData, which only init fills and which the
 * data-bound layout reads. The formatted number, its TalkBack text and the backend-message flag
 * are mapped from the plan, so they recompute each time init sets a plan. showDetails is the only
 * other write, and it switches the details section.
 */
package com.orange.omnis.universe.care.options.ui.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import java.util.Calendar
import java.util.Date

class ConsumptionOptionSubscriptionResultViewModel(
	private val careConfiguration: CareConfiguration,
	private val phoneNumberFormatter: PhoneNumberFormatter
) : ViewModel() {

	// Plan
	private var _consumptionPlan = MutableLiveData<ConsumptionPlan>()
	val consumptionPlan: LiveData<ConsumptionPlan> get() = _consumptionPlan
	/**
	 * Recomputed for each plan emitted; a null plan passes a null number to the formatter.
	 */
	val msisdn = consumptionPlan.map { phoneNumberFormatter.format(it?.msisdn) }
	val tallbackMsisdn = msisdn.map {
		// When formatting is enabled, no TalkBack text is given; otherwise the number is converted
		// with talkBackMsisdn.
		if (phoneNumberFormatter.isFormattingEnabled) null else it?.talkBackMsisdn()
	}

	// Option
	private val _option = MutableLiveData<Option>()
	val option: LiveData<Option> get() = _option

	// Details
	private val _areDetailsDisplayed = MutableLiveData<Boolean>().apply { value = false }
	val areDetailsDisplayed: LiveData<Boolean> get() = _areDetailsDisplayed

	// Result
	private val _error = MutableLiveData<OmnisError>()
	val error: LiveData<OmnisError> get() = _error
	private val _successMessage = MutableLiveData<String>()
	val successMessage: LiveData<String> get() = _successMessage
	val displayOptionsManagementMessagesFromBackend = consumptionPlan.map {
		// With a plan, the flag comes from that plan type's feature configuration; without one, a
		// default OptionsConfiguration supplies it.
		it?.let { plan ->
			careConfiguration.getFeaturesConfigurationNotNull(plan.type)
				.optionsConfiguration
				.displayOptionsManagementMessagesFromBackend
		} ?: OptionsConfiguration().displayOptionsManagementMessagesFromBackend
	}

	// From now?
	var fromNow: Boolean = true
		private set

	//subscription date
	val subscriptionDate: Date = Calendar.getInstance().time

	fun init(
		consumptionPlan: ConsumptionPlan?,
		option: Option?,
		fromNow: Boolean,
		error: OmnisError?,
		successMessage: String?
	) {
		_consumptionPlan.updateValue(consumptionPlan)
		_option.updateValue(option)
		_error.updateValue(error)
		_successMessage.updateValue(successMessage)
		// Unlike the other values this is a plain property, so observers are not notified when
		// init changes it.
		this.fromNow = fromNow
	}

	fun showDetails(showDetails: Boolean) {
		_areDetailsDisplayed.updateValue(showDetails)
	}
}
