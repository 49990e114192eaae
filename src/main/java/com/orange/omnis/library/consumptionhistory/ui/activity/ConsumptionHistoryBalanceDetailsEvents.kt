package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Shows the display type selection dialog each time the flow emits while the owner is at least in the given state.
internal suspend fun CoroutineScope.collectDisplayTypeSelectionEvents(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    onUpdateDisplayType: Flow<Unit>,
    activity: ConsumptionHistoryBalanceDetailsActivity,
    model: ConsumptionHistoryBalanceDetailsViewModel,
) = owner.repeatOnLifecycle(state) {
    // repeatOnLifecycle cancels this collection when the owner drops below the state and restarts
    // it once the owner reaches it again.
    onUpdateDisplayType.collect {
        // Emissions show nothing while the contract is null; with no stored preference the dialog
        // starts on REMAINING.
        activity.consumptionSwitchUiContract?.showConsumptionDisplayTypeSelectionDialog(
            activity = activity,
            currentDisplayType = activity.careUiPreferences.getPreferredBalanceValueType()
                ?: BalanceValueType.REMAINING,
            callback = model.consumptionDisplayTypeChangeCallback,
        )
    }
}

// Refreshes the balances layout each time the flow emits while the owner is at least in the given state.
internal suspend fun CoroutineScope.refreshConsumptionBalancesOnEvents(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    onLoadConsumptionHistory: Flow<Unit>,
    activity: ConsumptionHistoryBalanceDetailsActivity,
) = owner.repeatOnLifecycle(state) {
    onLoadConsumptionHistory.collect {
        // Each emission refreshes with firstLoad = true; it is skipped while the layout is null.
        activity.consumptionBalancesLayout?.refresh(firstLoad = true)
    }
}
