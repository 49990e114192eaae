/*
 * Contract for driving the care widget: setup and teardown, a refresh request, and an update that
 * takes optional plan and invoice results.
 */
package com.orange.omnis.universe.care.widget.ui.contract

import kotlin.Result

import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.ConsumptionPlan

interface CareWidgetManager {
    fun initialize()
    fun onCleared()

    fun refreshCareWidget()
    fun updateCareWidget(planId: String?, consumptionPlanResult: Result<ConsumptionPlan?>?, lastInvoiceResult: Result<Invoice?>?)
}
