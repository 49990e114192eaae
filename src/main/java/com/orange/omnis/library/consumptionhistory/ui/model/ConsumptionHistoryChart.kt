/*
 * One chart: formatted usage and month labels, a height, and its coloured sections.
 */
package com.orange.omnis.library.consumptionhistory.ui.model

data class ConsumptionHistoryChart(
        val usageFormatted: String,
        val chartHeight: Double,
        val chartSections: List<ConsumptionHistoryChartSection>,
        val monthFormatted: String
)
