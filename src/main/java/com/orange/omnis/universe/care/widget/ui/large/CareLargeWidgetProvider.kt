/*
 * Ties the large widget type to the shared care widget provider and gives callers a typed way to
 * build intents for it.
 */
package com.orange.omnis.universe.care.widget.ui.large

import android.content.Context
import android.content.Intent

import kotlin.Result

import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.ui.CareWidgetProvider
import com.orange.omnis.universe.care.widget.ui.WidgetType

class CareLargeWidgetProvider : CareWidgetProvider(WidgetType.LARGE) {

    companion object {
        /**
         * The only provider here that forwards a last invoice result as well as the plan result,
         * so the large widget can show invoice data; isExplicitRefresh is false unless asked.
         */
        fun buildIntent(context: Context, action: Action, planId: String?, consumptionPlanResult: Result<ConsumptionPlan?>?, lastInvoiceResult: Result<Invoice?>?, isExplicitRefresh: Boolean = false): Intent? {
            return CareWidgetProvider.buildIntent(CareLargeWidgetProvider::class.java, context, action, planId, consumptionPlanResult, lastInvoiceResult, isExplicitRefresh)
        }
    }
}
