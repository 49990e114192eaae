/*
 * Draws the balance-details toolbar text as two stacked lines: a fixed 24sp bold title from a
 * string resource, then the passed-in refresh-date string in 12sp with wider letter spacing and
 * the palette's message color. The date is read through formattedRefreshDate.value during
 * composition, so a new value in that State recomposes this function and updates the second line.
 */
package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.orange.omnis.library.consumptionhistory.ui.LocalConsumptionHistoryBalanceDetailsCustomColorsPalette
import com.orange.omnis.library.consumptionhistory.ui.R
import androidx.compose.ui.res.stringResource

/**
 * Composable function that wraps a Column containing Text representing the page title and its
 * related data and the last refresh date text views in the [ConsumptionHistoryBalanceDetailsToolbar]
 */
@Composable
internal fun ConsumptionHistoryBalanceDetailsToolbarContent(
    formattedRefreshDate: State<String>
) {
    // A plain Modifier leaves size and padding to the caller's layout.
    Column(
        modifier = Modifier
    ) {
        // The title does not depend on any argument and changes only with the resource
        // configuration, such as locale.
        Text(
            text = stringResource(id = R.string.consumption_balance_title),
            color = LocalConsumptionHistoryBalanceDetailsCustomColorsPalette.current.defaultText,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        // An empty string still composes this Text, so the second line is present but shows
        // nothing.
        Text(
            text = formattedRefreshDate.value,
            color = LocalConsumptionHistoryBalanceDetailsCustomColorsPalette.current.messageColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            style = TextStyle(letterSpacing = 1.2.sp)
        )
    }
}
