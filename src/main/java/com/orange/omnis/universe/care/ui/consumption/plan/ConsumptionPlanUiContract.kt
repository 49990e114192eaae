package com.orange.omnis.universe.care.ui.consumption.plan

import android.content.Context
import android.view.View

/**
 * Contract providing a view to display in the consumption plan screen, as the Care dashboard's
 * contract does for the dashboard.
 */
interface ConsumptionPlanUiContract {

    /**
     * @param context Context
     * @param planId The plan id
     * @return Consumption plan view
     */
    fun getConsumptionPlanView(context: Context, planId: String): View

    /**
     * The position order in the plan screen; 100 unless overridden.
     */
    val order: Int
        get() = 100
}
