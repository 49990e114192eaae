package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics modifier exposing the [measurer] as design info provider of the empty view of
 * consumption history
 */
internal fun ConsumptionHistoryEmptyViewSemantics(
    measurer: Measurer
) = Modifier.semantics {
    // Exposes this measurer's design info for the empty view to constraint layout tooling.
    designInfoProvider = measurer
}
