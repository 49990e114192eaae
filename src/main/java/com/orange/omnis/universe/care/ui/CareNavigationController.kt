/*
 * Opens the Care consumption screens for a caller activity. Each show method builds the target
 * activity's intent through that activity's buildIntent and passes it on. Line selection, line
 * reorder, balances detail and display switch all go through the private startActivity helper,
 * which uses the given result launcher when there is one so the caller receives a result, and
 * otherwise starts the activity directly. Plan detail skips the helper and always starts directly,
 * with no result. The end-side transition is applied right after the start, only when the caller
 * asks for it.
 */
package com.orange.omnis.universe.care.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesDetailActivity
import com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchActivity
import com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineReorderActivity
import com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineSelectionActivity
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanActivity
import com.orange.omnis.universe.care.ui.contract.CareUiContract

/**
 * The class is open, so it can be subclassed. It holds no state, so one instance can serve any
 * activity.
 */
open class CareNavigationController : CareUiContract {

    override fun showLineSelection(
        sourceActivity: BaseActivity,
        fromMenuItem: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        val intent = ConsumptionLineSelectionActivity.buildIntent(sourceActivity)
        this.startActivity(intent, sourceActivity, activityResultLauncher, fromMenuItem)
    }

    override fun showLinesReorder(
        sourceActivity: BaseActivity,
        fromMenuItem: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        val intent = ConsumptionLineReorderActivity.buildIntent(sourceActivity)
        this.startActivity(intent, sourceActivity, activityResultLauncher, fromMenuItem)
    }

    override fun showPlanDetail(
        sourceActivity: BaseActivity,
        plan: Plan?,
        isActivitySlideInEnd: Boolean
    ) {
        // The same flag goes into the intent and also chooses the animation below. The animation
        // call comes after startActivity, the same order the helper uses.
        val intent = ConsumptionPlanActivity.buildIntent(sourceActivity, plan, isActivitySlideInEnd)
        sourceActivity.startActivity(intent)

        if (isActivitySlideInEnd) {
            sourceActivity.setTransitionAnimationInEnd()
        }
    }

    override fun showBalancesDetail(
        sourceActivity: BaseActivity,
        consumptionPlan: ConsumptionPlan?,
        fromMenuItem: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        // Unlike line selection and reorder, the balances screen also gets fromMenuItem in its
        // intent, besides the animation choice made in the helper.
        val intent =
            ConsumptionBalancesDetailActivity.buildIntent(
                sourceActivity,
                consumptionPlan,
                fromMenuItem
            )
        this.startActivity(intent, sourceActivity, activityResultLauncher, fromMenuItem)
    }

    override fun showConsumptionDisplaySwitch(
        sourceActivity: BaseActivity,
        fromMenuItem: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        val intent =
            ConsumptionDisplaySwitchActivity.buildIntent(sourceActivity, fromMenuItem)
        this.startActivity(intent, sourceActivity, activityResultLauncher, fromMenuItem)
    }

    private fun startActivity(
        intent: Intent,
        sourceActivity: BaseActivity,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        fromMenuItem: Boolean
    ) {
        // The elvis works because a non-null launcher makes launch run and yield Unit. The direct
        // start therefore runs only when the launcher is null, and then the caller gets no result
        // back.
        activityResultLauncher?.launch(intent) ?: sourceActivity.startActivity(intent)

        // Menu-item launches get the end-side transition. Other launches keep the default
        // animation.
        if (fromMenuItem) {
            sourceActivity.setTransitionAnimationInEnd()
        }
    }
}
