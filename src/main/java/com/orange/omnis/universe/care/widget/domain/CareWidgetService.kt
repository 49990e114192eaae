/*
 * Defines the contract for care widget data. It exposes a LiveData map keyed by plan id that pairs
 * each plan's consumption result with its invoice result. It also stores the selected plan and
 * last refresh date for each app widget id, and offers refresh and cleanup calls.
 */
package com.orange.omnis.universe.care.widget.domain

import androidx.lifecycle.LiveData

import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.ConsumptionPlan

import java.util.Date

interface CareWidgetService {
    /**
     * The map itself may be null. Consumption and invoice failures are kept apart as separate
     * Result values, and a successful invoice may still be null.
     */
    val widgetDataByPlanId: LiveData<Map<String, Pair<Result<ConsumptionPlan>, Result<Invoice?>>>?>
    fun refreshWidgetData()
    fun setSelectedPlanIdByWidgetId(appWidgetId: Int, selectedPlanId: String)
    fun getSelectedPlanIdByWidgetId(appWidgetId: Int): String?
    fun removeSelectedPlanIdByWidgetId(appWidgetId: Int)
    fun setRefreshDateByWidgetId(appWidgetId: Int, refreshDate: Date)
    fun getRefreshDateByWidgetId(appWidgetId: Int): Date?
    fun removeRefreshDateByWidgetId(appWidgetId: Int)
    fun onCleared()
}
