/*
 * Shows and hides two Material dialogs, an amount picker and a data usage warning. Each is
 * registered with the presenter under its own fixed id, so the matching hide method can find and
 * dismiss it later. Both dialogs are tied to the calling activity's lifecycle when the context is
 * a BaseActivity.
 */
package com.orange.omnis.creditrecharge.ui.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.orange.omnis.creditrecharge.data.model.CreditAmountDataItem
import com.orange.omnis.creditrecharge.ui.R
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialDialogPresenter

class InAppCreditRechargeDialogManager : MaterialDialogPresenter {

    companion object {
        private const val AMOUNT_PICKER_DIALOG_ID = "AMOUNT_PICKER_DIALOG_ID"
        private const val DATA_USAGE_PREVENTING_DIALOG_ID = "DATA_USAGE_PREVENTING_DIALOG_ID"
    }

    fun showAmountPickerDialog(context: Context, items: List<CreditAmountDataItem>, selectedItem: CreditAmountDataItem?, onItemSelect: (CreditAmountDataItem) -> Unit) {
        // Each amount is shown as its value followed by the euro sign, and the choice is reported
        // only after confirm is pressed. The preselected row is the index of selectedItem, or none
        // (-1) when selectedItem is null or missing from items, since indexOf also gives -1.
        val amountDialog = MaterialDialog(context)
            .title(R.string.credit_recharge_select_amount_title)
            .negativeButton(R.string.credit_recharge_select_amount_button_cancel) { it.dismiss() }
            .positiveButton(R.string.credit_recharge_select_amount_button_confirm)
            .listItemsSingleChoice(items = items.map { "${it.amount} €" }, waitForPositiveButton = true, initialSelection = selectedItem?.let { items.indexOf(it) } ?: -1) { _, index, _ ->
                onItemSelect(items[index])
            }

        show(amountDialog, AMOUNT_PICKER_DIALOG_ID) {
            lifecycleOwner(context as? BaseActivity)
        }
    }

    fun hideAmountPickerDialog() {
        // Does nothing if no dialog is registered under the picker id.
        getMaterialDialog(AMOUNT_PICKER_DIALOG_ID)?.dismiss()
    }

    /**
     * Shows an internet connection alert offering to close it or to continue.
     */
    fun showDataUsagePreventingDialog(context: Context, onSubmit: () -> Unit) {
        // Close only dismisses the dialog; continue runs onSubmit.
        val connectionAlertDialog = MaterialDialog(context)
            .title(R.string.credit_recharge_internet_connection_alert_title)
            .message(R.string.credit_recharge_internet_connection_alert_message)
            .negativeButton(R.string.credit_recharge_internet_connection_alert_button_close) { it.dismiss() }
            .positiveButton(R.string.credit_recharge_internet_connection_alert_button_continue) { onSubmit() }

        show(connectionAlertDialog, DATA_USAGE_PREVENTING_DIALOG_ID) {
            lifecycleOwner(context as? BaseActivity)
        }
    }

    fun hideDataUsagePreventingDialog() {
        getMaterialDialog(DATA_USAGE_PREVENTING_DIALOG_ID)?.dismiss()
    }
}
