/*
 * Holds one period's start and end strings and its itemized resource usage.
 */
package com.orange.omnis.library.consumptionhistory.data.model

data class MonthlyConsumption (
        val startDateTime: String,
        val endDateTime: String,
        val usedResources: List<UsageForMonth>
)
