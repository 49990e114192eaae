package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.orange.omnis.library.consumptionhistory.ui.R
import com.orange.omnis.library.consumptionhistory.ui.LocalConsumptionHistoryBalanceDetailsCustomColorsPalette

/**
 * Tint is read from the palette in the current composition, so it follows the theme's light or
 * dark palette. Outside the theme the default palette is used.
 */
internal val backNavigationIcon: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.consumption_history_navigation_icon),
            contentDescription = "",
            tint = LocalConsumptionHistoryBalanceDetailsCustomColorsPalette.current.defaultText
        )
    }


internal val moreOptionsIcon: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.baseline_more_vert_24),
            contentDescription = "",
            tint = LocalConsumptionHistoryBalanceDetailsCustomColorsPalette.current.defaultText
        )
    }


/**
 * The color swaps between black12 and white12 with the theme.
 */
internal val dividerContent: @Composable () -> Unit = {
    Divider(color = LocalConsumptionHistoryBalanceDetailsCustomColorsPalette.current.dividerColor)
}
