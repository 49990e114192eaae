package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 *  Launched *once* when the consumption charts enter the screen (call on first composition)
 *  that sets
 *  [consumptionChartsVisibility] - A mutable State<Boolean> holding true|false indicating
 *  whether the ConsumptionCharts are ready to be displayed,
 *  to the *true*
 */
@Composable
internal fun ConsumptionHistoryChartsVisibilityEffect(
    consumptionChartsVisibility: MutableState<Boolean>
) {
    // Keyed on Unit, so this runs once each time it enters composition and never on recomposition.
    // Leaving and re-entering sets the flag again.
    LaunchedEffect(Unit) {
        consumptionChartsVisibility.value = true
    }
}
