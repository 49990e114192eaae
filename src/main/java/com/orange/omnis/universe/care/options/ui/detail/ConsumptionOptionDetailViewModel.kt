/*
 * Exposes a consumption plan and an option as LiveData, and derives two values from them: the plan
 * type's options configuration and whether the option is paying. Whenever either derived value
 * changes, it recomputes shouldProposeActivationMode. The observers that drive this are attached
 * with observeForever in the init block and detached in onCleared. Callers populate the state
 * through init(plan, option).
 */
package com.orange.omnis.universe.care.options.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option

class ConsumptionOptionDetailViewModel(careConfiguration: CareConfiguration) : ViewModel() {

    private val _consumptionPlan = MutableLiveData<ConsumptionPlan>()
    val consumptionPlan: LiveData<ConsumptionPlan> = _consumptionPlan

    /**
     * LiveData.map only computes while observed, so the observeForever call in the init block is
     * what keeps this value current. A null plan yields a null configuration.
     */
    private val optionsConfiguration: LiveData<OptionsConfiguration?> = consumptionPlan.map {
        it?.run {
            careConfiguration.getFeaturesConfigurationNotNull(this.type).optionsConfiguration
        }
    }

    private val _option = MutableLiveData<Option>()
    val option: LiveData<Option> = _option

    /**
     * A free option gives false. A non-free option whose price is null also gives false.
     */
    val isPayingOption: LiveData<Boolean> = option.map { option ->
        option != null && !option.isFree() && option.price != null
    }

    inner class IsPayingOptionObserver : Observer<Boolean?> {
        override fun onChanged(isPayingOption: Boolean?) {
            updateShouldProposeActivationMode()
        }
    }

    /**
     * A plain field, not LiveData, so observers get no notification when it changes. It stays
     * false until the option, the paying flag and the configuration are all non-null.
     */
    var shouldProposeActivationMode = false

    private val isPayingOptionObserver = IsPayingOptionObserver()

    /**
     * Property initialisers run in textual order, so both observer fields must stay above the init
     * block that registers them.
     */
    private val optionsConfigurationObserver = OptionsConfigurationObserver()

    inner class OptionsConfigurationObserver : Observer<OptionsConfiguration?> {
        override fun onChanged(optionsConfiguration: OptionsConfiguration?) {
            updateShouldProposeActivationMode()
        }
    }

    init {
        // These observers have no lifecycle owner, so they stay attached until onCleared removes
        // them.
        isPayingOption.observeForever(isPayingOptionObserver)
        optionsConfiguration.observeForever(optionsConfigurationObserver)
    }

    private fun updateShouldProposeActivationMode() {
        val option = option.value
        val isPayingOption = isPayingOption.value
        val optionsConfiguration = optionsConfiguration.value
        // On missing data the previous value is kept rather than being reset to false.
        if (option == null || isPayingOption == null || optionsConfiguration == null) {
            return
        }
        // A paying option with activation mode FROM_NOW_OR_BILLING_DAY gives true only if the
        // configuration has isActivationModeAvailable set. Any other activation mode gives false.
        shouldProposeActivationMode = isPayingOption &&
            option.activationMode == Option.ActivationMode.FROM_NOW_OR_BILLING_DAY &&
            optionsConfiguration.isActivationModeAvailable
    }


    /**
     * Setting the plan first lets the configuration resolve before the option arrives. The option
     * update then triggers the recomputation with all inputs present.
     */
    fun init(consumptionPlan: ConsumptionPlan?, option: Option?) {
        _consumptionPlan.updateValue(consumptionPlan)
        _option.updateValue(option)
    }

    override fun onCleared() {
        super.onCleared()
        // Detaching both forever observers here prevents them outliving the ViewModel.
        isPayingOption.removeObserver(isPayingOptionObserver)
        optionsConfiguration.removeObserver(optionsConfigurationObserver)
    }
}
