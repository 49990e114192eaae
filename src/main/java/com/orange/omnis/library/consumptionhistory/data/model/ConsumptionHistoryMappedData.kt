/*
 * Pairs a consumption category with a nullable list of monthly consumption entries.
 */
package com.orange.omnis.library.consumptionhistory.data.model

data class ConsumptionHistoryMappedData (
        val consumptionType: ConsumptionType,
        val monthlyConsumptionInfo: List<MonthlyConsumption>?
)
