/*
 * Exposes the logged-in user's plans and preferred plan as LiveData read from CareService, and
 * forwards preferred-plan and plan-order changes back to it.
 */
package com.orange.omnis.universe.care.ui.consumption.multiline

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.care.domain.CareService

class ConsumptionLineManagementViewModel(private val careService: CareService) : ViewModel() {
    val plans = careService.loggedUserPlans.map { it }
    val preferredPlan = careService.preferredPlan
    /**
     * Starts false; this class sets it true only after a different preferred plan is sent to
     * CareService, and nothing here resets it.
     */
    val isPreferredPlanUpdated = MutableLiveData<Boolean>().apply { value = false }

    fun updatePreferredPlan(plan: Plan) {
        //Skip the update when the chosen plan is unchanged
        if (plan != careService.preferredPlan.value) {
            careService.updatePreferredPlan(plan) {}
            isPreferredPlanUpdated.updateValue(true)
        }
    }

    fun updatePlansOrder(plans: List<Plan>) {
        careService.updatePlansOrder(plans) {}
    }
}
