/*
 * Screen model holding icon and title resources, legend entries, and a chart list that may be
 * null.
 */
package com.orange.omnis.library.consumptionhistory.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ConsumptionHistoryUiData(@DrawableRes val icon: Int, @StringRes val title: Int, val charts: List<ConsumptionHistoryChart>?, val chartsLegend: List<ConsumptionHistoryLegendEntity>)
