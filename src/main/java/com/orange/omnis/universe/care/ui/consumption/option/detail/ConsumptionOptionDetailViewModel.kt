/*
 * Works out whether an activation-mode choice should be proposed for an option, from the option
 * and from the options configuration of its consumption plan's features. init pushes the plan and
 * option into two MutableLiveData sources, from which optionsConfiguration and isPayingOption are
 * mapped. Both derived values are observed forever from construction, so they recompute without
 * any UI observer, and each change re-evaluates shouldProposeActivationMode. onCleared detaches
 * those observers.
 */
package com.orange.omnis.universe.care.ui.consumption.option.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.domain.Option

@InternalApi
class ConsumptionOptionDetailViewModel(
    careConfiguration: CareConfiguration
) : ViewModel() {

    private val _consumptionPlan = MutableLiveData<ConsumptionPlan?>()
    val consumptionPlan: LiveData<ConsumptionPlan?> = _consumptionPlan

    /**
     * Null plan maps to a null configuration; otherwise the configuration is looked up by the
     * plan's type.
     */
    private val optionsConfiguration: LiveData<OptionsConfiguration?> =
        Transformations.map(consumptionPlan) { consumptionPlan ->
            consumptionPlan?.let {
                careConfiguration.getFeaturesConfigurationNotNull(it.type).optionsConfiguration
            }
        }

    private val _option = MutableLiveData<Option>()
    val option: LiveData<Option> = _option

    /**
     * Paying means not free and priced, so a non-free option with a null price counts as not
     * paying.
     */
    val isPayingOption: LiveData<Boolean> = Transformations.map(option) {
        !it.isFree && it.price != null
    }

    private val isPayingOptionObserver = IsPayingOptionObserver()
    private val optionsConfigurationObserver = OptionsConfigurationObserver()

    /**
     * Stays false until option, paying flag and configuration are all known, and keeps its last
     * value whenever any of them is null.
     */
    var shouldProposeActivationMode = false

    init {
        isPayingOption.observeForever(isPayingOptionObserver)
        optionsConfiguration.observeForever(optionsConfigurationObserver)
    }

    /**
     * Example: a non-free option with a price, activation mode FROM_NOW_OR_BILLING_DAY and a
     * configuration with isActivationModeAvailable gives true; any of the three failing gives
     * false.
     */
    private fun updateShouldProposeActivationMode() {
        val isPayingOptionValue = isPayingOption.value
        val optionsConfigurationValue = optionsConfiguration.value
        val optionValue = option.value

        if (optionValue != null && isPayingOptionValue != null && optionsConfigurationValue != null) {
            shouldProposeActivationMode = isPayingOptionValue &&
                    optionValue.activationMode == Option.ActivationMode.FROM_NOW_OR_BILLING_DAY &&
                    optionsConfigurationValue.isActivationModeAvailable
        }
    }

    /**
     * The plan is set before the option, so the configuration is normally ready when the option
     * change reaches the paying-flag observer.
     */
    fun init(
        consumptionPlan: ConsumptionPlan?,
        option: Option?
    ) {
        _consumptionPlan.updateValue(consumptionPlan)
        _option.updateValue(option)
    }

    /**
     * The forever observers are not tied to a lifecycle and must be removed here to stop further
     * callbacks into this view model.
     */
    override fun onCleared() {
        super.onCleared()
        isPayingOption.removeObserver(isPayingOptionObserver)
        optionsConfiguration.removeObserver(optionsConfigurationObserver)
    }

    /**
     * An option change also reaches this observer through the mapped isPayingOption, which covers
     * updates driven by the option alone.
     */
    inner class IsPayingOptionObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean?) {
            updateShouldProposeActivationMode()
        }
    }

    inner class OptionsConfigurationObserver : Observer<OptionsConfiguration?> {
        override fun onChanged(value: OptionsConfiguration?) {
            updateShouldProposeActivationMode()
        }
    }
}
