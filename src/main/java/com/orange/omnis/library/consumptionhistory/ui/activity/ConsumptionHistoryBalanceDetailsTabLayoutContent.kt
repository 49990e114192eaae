package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.material.Tab

/**
 * Composable function that wraps a Tab for each item(or tab) in the
 * [ConsumptionHistoryBalanceDetailsViewModel]'s tabItems. Clicking a tab stores its key in
 * [selectedTabKey].
 */
@Composable
internal fun ConsumptionHistoryBalanceDetailsTabLayoutContent(
    tabItems: State<Map<ConsumptionHistoryBalanceDetailsViewModel.Tab, String>>,
    selectedTabKey: MutableState<ConsumptionHistoryBalanceDetailsViewModel.Tab>,
) {
    // Tabs appear in the map's iteration order. Map keys are unique, so at most one tab matches
    // the stored key and shows as selected.
    for (tabItem in tabItems.value) {
        Tab(
            selected = selectedTabKey.value == tabItem.key,
            onClick = {
                selectedTabKey.value = tabItem.key
            }
        ) {
            ConsumptionHistoryBalanceDetailsTabItemContent(tabItem)
        }
    }
}
