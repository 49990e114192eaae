/*
 * Ties the medium widget type to the shared care widget provider and gives callers a typed way to
 * build intents for it.
 */
package com.orange.omnis.universe.care.widget.ui.medium

import android.content.Context
import android.content.Intent

import kotlin.Result

import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.ui.CareWidgetProvider
import com.orange.omnis.universe.care.widget.ui.WidgetType

class CareMediumWidgetProvider : CareWidgetProvider(WidgetType.MEDIUM) {

    companion object {
        /**
         * Passes null for the last invoice result, so this widget's intents carry only the plan id
         * and plan result; isExplicitRefresh is false unless asked.
         */
        fun buildIntent(context: Context, action: Action, planId: String?, consumptionPlanResult: Result<ConsumptionPlan?>?, isExplicitRefresh: Boolean = false): Intent? {
            return CareWidgetProvider.buildIntent(CareMediumWidgetProvider::class.java, context, action, planId, consumptionPlanResult, null, isExplicitRefresh)
        }
    }
}
