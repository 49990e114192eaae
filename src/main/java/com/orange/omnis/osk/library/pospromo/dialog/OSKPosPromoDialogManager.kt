/*
 * Shows the pos promo dialogs in response to a state stream. The public methods only report
 * requests to the state manager, and an init coroutine collects its posPromoDialogState and shows
 * the dialog that matches each state. Each dialog is shown through MaterialDialogPresenter under a
 * fixed ID, which is later used to find and dismiss it. Dialogs attach to the first activity in
 * BaseActivity.activities.
 */
package com.orange.omnis.osk.library.pospromo.dialog

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.orange.omnis.osk.library.pospromo.R
import com.orange.omnis.osk.library.pospromo.data.OSKPosPromoDialogState
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialDialogPresenter
import com.orange.omnis.ui.extension.lifecycleOwner
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Handles the different states of the pos promo feature
 *
 * @param oskPosPromoDialogStateManager triggers the hide/show of the different states of the [MaterialDialog]
 */
internal class OSKPosPromoDialogManager(private val oskPosPromoDialogStateManager: OSKPosPromoDialogStateManager) : MaterialDialogPresenter {
    /**
     * IDs under which show registers each dialog and getMaterialDialog looks it up again.
     */
    companion object {
        private const val POS_PROMO_DIALOG_ID = "POS_PROMO_DIALOG_ID"
        private const val POS_PROMO_MESSAGE_DIALOG_ID = "POS_PROMO_MESSAGE_DIALOG_ID"
        private const val POS_PROMO_PROGRESS_DIALOG_ID = "POS_PROMO_PROGRESS_DIALOG_ID"
    }

    init {
        // Collection starts at construction on MainScope's main dispatcher, so every show and
        // dismiss below runs on the UI thread.
        MainScope().launch {
            // Each state dismisses all three dialogs first, so only the dialog for the new state
            // remains open among these IDs.
            oskPosPromoDialogStateManager.posPromoDialogState.collect { state ->
                dismissDialogs()
                when (state) {
                    is OSKPosPromoDialogState.InputDialog -> showPosPromoDialog()
                    is OSKPosPromoDialogState.ProgressDialog -> showProgressDialog()
                    is OSKPosPromoDialogState.MessageDialog -> showMessage(state.message)
                }
            }
        }
    }

    private fun dismissDialogs() {
        dismissPosPromoDialog()
        dismissProgressDialog()
        dismissMessageDialog()
    }

    private fun dismissMessageDialog() {
        getMaterialDialog(POS_PROMO_MESSAGE_DIALOG_ID)?.dismiss()
    }

    private fun dismissPosPromoDialog() {
        getMaterialDialog(POS_PROMO_DIALOG_ID)?.dismiss()
    }

    private fun dismissProgressDialog() {
        getMaterialDialog(POS_PROMO_PROGRESS_DIALOG_ID)?.dismiss()
    }

    private fun showMessage(message: String) {
        // When no activity is in the list, nothing is shown.
        BaseActivity.activities.firstOrNull()?.let { activity ->
            show(MaterialDialog(activity), POS_PROMO_MESSAGE_DIALOG_ID) {
                title(text = message)
                positiveButton(R.string.POS_Promo_OSK_success_screen_ok)
                lifecycleOwner(context.lifecycleOwner())
            }
        }
    }

    private fun showPosPromoDialog() {
        BaseActivity.activities.firstOrNull()?.let { activity ->
            show(MaterialDialog(activity), POS_PROMO_DIALOG_ID) {
                title(R.string.POS_Promo_OSK_dialog_employee_verification)
                message(R.string.POS_Promo_OSK_dialog_please_enter_your_orange_ID_username)
                // The dialog cannot be cancelled, so it closes only through its buttons or a later
                // state change.
                cancelable(false)

                // The callback passes the typed username to the state manager as a String.
                input(hint = activity.getString(R.string.POS_Promo_OSK_dialog_Orange_ID_username)) { _, text ->
                    oskPosPromoDialogStateManager.onPosPromoInputDialogSubmit(text.toString())
                }
                positiveButton(R.string.POS_Promo_OSK_dialog_submit)
                negativeButton(R.string.POS_Promo_OSK_dialog_cancel)
                // Ties the dialog to the activity's lifecycle, so it is dismissed along with the
                // activity.
                lifecycleOwner(activity.lifecycleOwner())
            }
        }
    }

    private fun showProgressDialog() {
        BaseActivity.activities.firstOrNull()?.let { activity ->
            show(MaterialDialog(activity), POS_PROMO_PROGRESS_DIALOG_ID) {
                customView(R.layout.layout_osk_pos_promo_progress_dialog, horizontalPadding = true)
                lifecycleOwner(context.lifecycleOwner())
            }
        }
    }

    /**
     * The dialog appears only when the state manager's flow emits the matching state.
     */
    fun showOSKPosPromoInputDialog() {
        oskPosPromoDialogStateManager.onPosPromoDialogTriggered()
    }

    fun showOSKPosPromoMessageDialog(message: String) {
        oskPosPromoDialogStateManager.onMessageDialogTriggered(message)
    }
}
