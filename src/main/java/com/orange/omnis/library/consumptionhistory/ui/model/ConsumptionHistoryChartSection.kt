/*
 * One chart section, pairing a height with a colour integer.
 */
package com.orange.omnis.library.consumptionhistory.ui.model

data class ConsumptionHistoryChartSection(val sectionHeight: Double, val color: Int)
