package com.orange.omnis.universe.care.ui.consumption.option.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.domain.Option
import java.util.Calendar
import java.util.Date

/**
 * Holds the state passed by the result activity. Everything except areDetailsDisplayed is replaced
 * on each init.
 */
@InternalApi
internal class ConsumptionOptionSubscriptionResultViewModel(
	private val careConfiguration: CareConfiguration
) : ViewModel() {
	/**
	 * Plain field, not LiveData. displayOptionsManagementMessagesFromBackend is recomputed on each
	 * read and reflects the plan only after init.
	 */
	private var consumptionPlan: ConsumptionPlan? = null

	// Option item
	private val _option = MutableLiveData<Option>()
	val option: LiveData<Option> = _option

	// Option management area visibility status
	private val _areDetailsDisplayed = MutableLiveData<Boolean>().apply {
		value = false
	}

	val areDetailsDisplayed: LiveData<Boolean> = _areDetailsDisplayed

	// Subscription process error
	private val _error = MutableLiveData<OmnisError>()
	val error: LiveData<OmnisError> = _error

	// Subscription success message
	private val _successMessage = MutableLiveData<String>()
	val successMessage: LiveData<String> = _successMessage

	var fromNow: Boolean = true
		private set

    /**
     * Subscription date, taken on device when the ViewModel is created.
     */
    val subscriptionDate: Date = Calendar.getInstance().time

	/**
	 * Allows to know if options management messages from backend should be displayed.
	 */
	val displayOptionsManagementMessagesFromBackend: Boolean
		get() = consumptionPlan?.let {
			// Uses the configuration for the plan's type. With no plan it falls back to a default
			// OptionsConfiguration.
			careConfiguration.getFeaturesConfigurationNotNull(
				it.type
			).optionsConfiguration.displayOptionsManagementMessagesFromBackend
		} ?: OptionsConfiguration().displayOptionsManagementMessagesFromBackend

	/**
	 * Initializes the current ViewModel for its lifecycle.
	 *
	 * @param consumptionPlan Represents the consumption simcard on which the given control occurred
	 * @param option Represents the given option that was subscribed to
	 * @param fromNow Represent if the subscription was supposed to be from now
	 * @param error Represent the error that occurred if the subscription was unsuccessful
	 * @param message Represent the message received if the subscription was successful
	 */
	fun init(
		consumptionPlan: ConsumptionPlan?,
		option: Option?,
		fromNow: Boolean,
		error: OmnisError?,
		message: String?
	) {
		this.consumptionPlan = consumptionPlan
		_option.updateValue(option)
		_error.updateValue(error)
		_successMessage.updateValue(message)
		this.fromNow = fromNow
	}

	/**
	 * Only changes visibility. init never resets it, so it outlives repeated init calls.
	 */
	fun showDetails(showDetails: Boolean) {
		_areDetailsDisplayed.updateValue(showDetails)
	}
}
