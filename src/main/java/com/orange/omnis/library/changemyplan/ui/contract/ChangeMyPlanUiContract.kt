package com.orange.omnis.library.changemyplan.ui.contract

import android.content.Context
import android.view.View
import com.orange.omnis.library.changemyplan.domain.MigrationPlan
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan

interface ChangeMyPlanUiContract {

    interface ChangeMyPlanListener {
        fun onChangeMyPlanButtonClick()
    }

    companion object {
        /**
         * Request code for the plans screen. The two result codes sit apart from RESULT_OK (-1)
         * and RESULT_CANCELED (0), so a caller can tell a subscription success or failure from a
         * plain return.
         */
        const val PLANS_REQUEST_CODE = 2036
        const val RESULT_PLAN_SUBSCRIBED = 2037
        const val RESULT_PLAN_SUBSCRIPTION_FAILED = 2038
    }

    /**
     * Returns the entry view for the given plan. The listener receives onChangeMyPlanButtonClick,
     * so the caller decides what to open.
     */
    fun getChangeMyPlanAccessView(
        context: Context,
        consumptionPlanId: String,
        consumptionPlanName: String,
        listener: ChangeMyPlanListener
    ): View

    /**
     * Show the migration plans available for the customer.
     *
     * @param sourceActivity Activity from which the action is trigger (can't be an application context)
     * @param consumptionPlan Current consumption plan from customer
     * @param fromMenuItem If set, this indicates cut the stack after the activity is pop
     */
    fun showMigrationPlans(
        sourceActivity: BaseActivity,
        consumptionPlan: ConsumptionPlan,
        fromMenuItem: Boolean = false
    )

    /**
     * Show the migration plan detail.
     *
     * @param sourceActivity Activity from which the action is trigger (can't be an application context)
     * @param currentPlan Current consumption plan from customer
     * @param migrationPlan Migration plan selected by the customer
     * @param fromMenuItem If set, this indicates cut the stack after the activity is pop
     */
    fun showMigrationPlanDetail(
        sourceActivity: BaseActivity,
        currentPlan: ConsumptionPlan,
        migrationPlan: MigrationPlan,
        fromMenuItem: Boolean = false
    )

    /**
     * Show the migration plan subscription features.
     *
     * @param sourceActivity Activity from which the action is trigger (can't be an application context)
     * @param currentPlan Current consumption plan from customer
     * @param migrationPlan Migration plan selected by the customer
     * @param fromMenuItem If set, this indicates cut the stack after the activity is pop
     */
    fun showMigrationPlanSubscription(
        sourceActivity: BaseActivity,
        currentPlan: ConsumptionPlan,
        migrationPlan: MigrationPlan,
        fromMenuItem: Boolean = false
    )
}
