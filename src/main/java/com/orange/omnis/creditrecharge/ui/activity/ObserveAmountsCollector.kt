/*
 * Turns every list that the amounts flow emits into a call that opens the activity's amount picker
 * dialog. It reads the view model's current selection and select callback again at each emission
 * and suspends until the flow completes or the coroutine is cancelled.
 */
package com.orange.omnis.creditrecharge.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.observeAmounts(
    amounts: Flow<List<String>>,
    activity: InAppCreditRechargeActivity
) = amounts.collect {
    // Show the amount picker dialog for each collected list of amounts
    activity.inAppCreditRechargeDialogManager.showAmountPickerDialog(
        activity = activity,
        amounts = it,
        selectedAmount = activity.viewModel.selectedCreditAmount,
        onAmountSelect = activity.viewModel.onAmountSelectCallback,
    )
}
