/*
 * Renders the label of one tab: the entry's String value is shown as bold 18sp text, padded 16dp
 * on every side, in the palette's defaultText color taken from the composition local. The entry's
 * Tab key is not read here; selection and clicks belong to the enclosing Tab in the tab layout.
 */
package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.library.consumptionhistory.ui.LocalConsumptionHistoryBalanceDetailsCustomColorsPalette

/**
 * Composable function that wraps Text representing title for a single item (or tab) in the
 * [ConsumptionHistoryBalanceDetailsTabLayout]
 */
@Composable
internal fun ColumnScope.ConsumptionHistoryBalanceDetailsTabItemContent(
    tabItem: Map.Entry<ConsumptionHistoryBalanceDetailsViewModel.Tab, String>
) {
    // Only tabItem.value is used, so two entries with the same label look identical here.
    Text(
        text = tabItem.value,
        modifier = Modifier.padding(16.dp),
        color = LocalConsumptionHistoryBalanceDetailsCustomColorsPalette.current.defaultText,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}
