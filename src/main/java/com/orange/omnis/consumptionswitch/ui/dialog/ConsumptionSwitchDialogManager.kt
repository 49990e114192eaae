/*
 * Shows a single-choice dialog for displaying balances as remaining or consumed, and hides it
 * again. One ordered map supplies both the labels and the types they map back to, by position.
 * Show and hide meet through the presenter under one fixed id.
 */
package com.orange.omnis.consumptionswitch.ui.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.orange.omnis.consumptionswitch.ui.R
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialDialogPresenter
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType

class ConsumptionSwitchDialogManager : MaterialDialogPresenter {

    // Insertion order matters: list positions map back to balance types by index
    private val consumptionTitlesAndTypes = mapOf(
        R.string.consumption_display_switch_remaining to BalanceValueType.REMAINING,
        R.string.consumption_display_switch_used to BalanceValueType.CONSUMED
    )

    fun showConsumptionSwitchDialog(
        context: Context,
        initialBalanceValueType: BalanceValueType,
        onComplete: (newBalanceValueType: BalanceValueType) -> Unit
    ) {
        val dialog = MaterialDialog(context)
            .title(res = R.string.consumption_display_switch_menu)
            .message(res = R.string.consumption_display_switch_banner)
            .negativeButton(res = R.string.consumption_option_management_cancel_unsubscribe_btn) {
                // Cancelling closes the dialog without calling onComplete.
                it.dismiss()
            }
            .positiveButton(res = R.string.confirm)
            .listItemsSingleChoice(
                items = consumptionTitlesAndTypes.keys.toList().map { context.getString(it) },
                initialSelection = consumptionTitlesAndTypes.values.indexOf(initialBalanceValueType),
                waitForPositiveButton = true
            ) { _, index, _ ->
                onComplete(consumptionTitlesAndTypes.values.toList()[index])
            }

        show(dialog, CONSUMPTION_SWITCH_DIALOG_ID) {
            // A context that is not a BaseActivity yields null here.
            lifecycleOwner(context as? BaseActivity)
        }
    }

    fun hideConsumptionSwitchDialog() {
        // Nothing happens when no dialog is registered under the id.
        getMaterialDialog(CONSUMPTION_SWITCH_DIALOG_ID)?.dismiss()
    }

    companion object {
        private const val CONSUMPTION_SWITCH_DIALOG_ID = "CONSUMPTION_SWITCH_DIALOG_ID"
    }
}
