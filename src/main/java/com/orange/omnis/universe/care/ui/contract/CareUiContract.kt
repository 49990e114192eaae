/*
 * Declares the entry points for navigating to the care screens, each taking the activity that
 * starts them. showConsumptionDisplaySwitch and showPlanDetail must be implemented. The other
 * three have empty default bodies, so an implementation that omits them turns those calls into
 * silent no-ops.
 */
package com.orange.omnis.universe.care.ui.contract

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import java.io.Serializable

interface CareUiContract : Serializable {
    /* CONSUMPTION SCREENS */
    fun showConsumptionDisplaySwitch(
        sourceActivity: BaseActivity,
        fromMenuItem: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null
    )

    fun showLineSelection(
        sourceActivity: BaseActivity,
        fromMenuItem: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {}

    fun showPlanDetail(
        sourceActivity: BaseActivity,
        plan: Plan?,
        isActivitySlideInEnd: Boolean = false
    )

    fun showBalancesDetail(
        sourceActivity: BaseActivity,
        consumptionPlan: ConsumptionPlan?,
        fromMenuItem: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null
    ) {}

    fun showLinesReorder(
        sourceActivity: BaseActivity,
        fromMenuItem: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {}

    companion object {
        /**
         * Shared constants: a result code and an extra key named consumptionPlan.
         */
        const val RESULT_BALANCES_UPDATED = 3001
        const val RESULT_BALANCES_UPDATED_PLAN_EXTRA = "consumptionPlan"
    }
}
