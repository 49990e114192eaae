/*
 * Holds the configuration flow as a nullable step in LiveData and remembers one selected value id
 * per step. From no step, goToNextStep yields line selection only when a user is logged in and
 * more than one plan has an msisdn; otherwise, and from any existing step, it yields null.
 * setSelectedValueId records choices against the current step, and saveSelectedChoices turns them
 * into a stored plan id for the widget.
 */
package com.orange.omnis.universe.care.widget.ui.configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.widget.domain.CareWidgetService
import com.orange.omnis.universe.care.widget.ui.WidgetType

class CareWidgetConfigurationViewModel(
    private val userService: UserService,
    private val careService: CareService,
    private val careWidgetService: CareWidgetService
) : ViewModel() {

    /**
     * isLastStep decides whether confirming saves and finishes the flow or moves to the next step.
     */
    sealed class Step(val isLastStep: Boolean) {
        class LineSelection(val plans: List<Plan>, isLastStep: Boolean) : Step(isLastStep)
        object BalanceSelection : Step(true)
    }

    private val _currentStep = MutableLiveData<Step?>()
    val currentStep: LiveData<Step?> = _currentStep

    /**
     * Keyed by step instance. LineSelection is a plain class, so a newly built instance does not
     * find the selection made under an earlier one.
     */
    private val selectedValueIdByStep = mutableMapOf<Step, Int>()

    /**
     * Returns 0 when nothing was picked, which matches the first radio button being checked by
     * default.
     */
    fun getSelectedValueId() = selectedValueIdByStep[currentStep.value] ?: 0

    fun goToNextStep(widgetType: WidgetType) {
        val nextStep = when (currentStep.value) {
            null -> {
                val loggedUser = userService.loggedUser.value
                // Plans without an msisdn are dropped, so the list indexes match the buttons the
                // activity shows.
                val fixedPlans = (careService.loggedUserPlans.value.orEmpty()).filter { plan -> plan.msisdn != null }

                // Example: two plans with an msisdn give a LineSelection step, while one such plan
                // or no logged user gives null.
                if (loggedUser != null && fixedPlans.size > 1) {
                    Step.LineSelection(fixedPlans, true)
                } else {
                    null
                }
            }
            else -> null
        }
        _currentStep.updateValue(nextStep)
    }

    /**
     * The index stored for a step selects the plan. For example, a stored value of 1 saves
     * plans[1].id for appWidgetId, and other step kinds save nothing.
     */
    fun saveSelectedChoices(appWidgetId: Int) = selectedValueIdByStep.forEach {
        when (val step = it.key) {
            is Step.LineSelection -> {
                careWidgetService.setSelectedPlanIdByWidgetId(appWidgetId, step.plans[it.value].id)
            }
            else -> {}
        }
    }

    fun setSelectedValueId(valueId: Int) {
        // The value is ignored while no step is shown.
        currentStep.value?.run {
            selectedValueIdByStep[this] = valueId
        }
    }


}
