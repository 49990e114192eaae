/*
 * Works out which emergency services a consumption plan offers. init stores the plan, and
 * availableServices maps it through the care configuration for the plan's type. The activity
 * observes the result to choose its title and pages. The view model also keeps the selected pager
 * position, starting at 0, so the page can be restored after recreation.
 */
package com.orange.omnis.universe.care.ui.consumption.emergency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.care.domain.ConsumptionPlan

@InternalApi
class ConsumptionEmergencyServicesViewModel(private val careConfiguration: CareConfiguration) : ViewModel() {

    enum class AvailableServices {
        CREDITS,
        BUNDLES,
        CREDITS_AND_BUNDLES,
        NONE
    }

    private val _consumptionPlan = MutableLiveData<ConsumptionPlan?>()
    var consumptionPlan: LiveData<ConsumptionPlan?> = _consumptionPlan

    /**
     * Example: a plan whose configuration enables credits but not bundles maps to CREDITS, and one
     * with both enabled maps to CREDITS_AND_BUNDLES. A null plan maps to NONE without reading the
     * configuration. The value is recomputed only when _consumptionPlan changes while the LiveData
     * is observed.
     */
    val availableServices: LiveData<AvailableServices?> = _consumptionPlan.map { consumptionPlan ->
        consumptionPlan?.run {
            careConfiguration.getFeaturesConfigurationNotNull(type).emergencyServicesConfiguration.let {
                when {
                    it.creditsServiceAvailable && it.bundlesServiceAvailable -> AvailableServices.CREDITS_AND_BUNDLES
                    it.creditsServiceAvailable -> AvailableServices.CREDITS
                    it.bundlesServiceAvailable -> AvailableServices.BUNDLES
                    else -> AvailableServices.NONE
                }
            }
        } ?: AvailableServices.NONE
    }

    /**
     * Starts at 0, so the first page is selected before any swipe.
     */
    private val _viewPagerPosition = MutableLiveData<Int>().apply { value = 0 }
    val viewPagerPosition: LiveData<Int> = _viewPagerPosition

    fun init(consumptionPlan: ConsumptionPlan?) {
        _consumptionPlan.updateValue(consumptionPlan)
    }

    fun setViewPagerPosition(position: Int) {
        _viewPagerPosition.updateValue(position)
    }
}
