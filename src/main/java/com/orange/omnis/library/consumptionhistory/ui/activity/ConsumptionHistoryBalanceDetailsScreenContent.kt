package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

/**
 * Composable function that wraps a column containing [ConsumptionHistoryBalanceDetailsToolbar]
 * at the top and the [ConsumptionHistoryBalanceDetailsTabLayout] below.
 */
@Composable
internal fun ConsumptionHistoryBalanceDetailsActivity.ConsumptionHistoryBalanceDetailsScreenContent() {
    Column(
        modifier = Modifier
    ) {
        // The toolbar is emitted before the tab layout, so the column places it above the tabs.
        // Swapping these calls swaps them on screen.
        ConsumptionHistoryBalanceDetailsToolbar()
        ConsumptionHistoryBalanceDetailsTabLayout()
    }
}
