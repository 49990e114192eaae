/*
 * Legend entry pairing a colour integer with a describing string resource.
 */
package com.orange.omnis.library.consumptionhistory.ui.model

import androidx.annotation.StringRes

data class ConsumptionHistoryLegendEntity(val color: Int, @StringRes val description: Int)
