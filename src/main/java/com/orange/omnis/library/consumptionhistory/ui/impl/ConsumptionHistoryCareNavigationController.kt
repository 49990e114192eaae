/*
 * Opens this library's balance-details screen in place of the generic care navigation. It builds
 * the intent, then launches it through a result launcher or a plain activity start.
 */
package com.orange.omnis.library.consumptionhistory.ui.impl

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.orange.omnis.library.consumptionhistory.ui.activity.ConsumptionHistoryBalanceDetailsActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.CareNavigationController

class ConsumptionHistoryCareNavigationController : CareNavigationController() {

    /**
     * Both consumptionPlan and activityResultLauncher may be null. fromMenuItem is passed into the
     * intent, and it also decides whether the end transition animation is applied after launching.
     */
    override fun showBalancesDetail(sourceActivity: BaseActivity, consumptionPlan: ConsumptionPlan?, fromMenuItem: Boolean, activityResultLauncher: ActivityResultLauncher<Intent>?) {
        ConsumptionHistoryBalanceDetailsActivity.buildIntent(sourceActivity, consumptionPlan, fromMenuItem).apply {
            // Prefer the result launcher when one is given, otherwise start the activity directly
            activityResultLauncher?.launch(this) ?: sourceActivity.startActivity(this)
        }
        if (fromMenuItem) sourceActivity.setTransitionAnimationInEnd()
    }
}
