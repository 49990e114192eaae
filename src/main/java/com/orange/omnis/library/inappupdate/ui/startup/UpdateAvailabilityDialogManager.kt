/*
 * Shows and hides a single update-available dialog through MaterialDialogPresenter. The dialog is
 * keyed by a fixed ID, so hideUpdateAvailabilityDialog can find the one that
 * showUpdateAvailabilityDialog opened. The caller supplies both button actions, and the dialog
 * only relays them.
 */
package com.orange.omnis.library.inappupdate.ui.startup

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.library.inappupdate.ui.R
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialDialogPresenter
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

internal class UpdateAvailabilityDialogManager : MaterialDialogPresenter {

    fun hideUpdateAvailabilityDialog() {
        // Does nothing when no dialog is registered under the ID.
        getMaterialDialog((UPDATE_AVAILABILITY_DIALOG_ID))?.dismiss()
    }

    fun showUpdateAvailabilityDialog(
        context: Context,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ) {
        show(MaterialDialog(context), UPDATE_AVAILABILITY_DIALOG_ID) {
            title(
                R.string.in_app_update_recommended_new_update_is_available
            )
            message(
                R.string.in_app_update_recommended_update_the_application_to_get_new
            )
            // Back presses and taps outside the dialog don't close it, so the user has to choose
            // one of the buttons.
            cancelable(false)
            positiveButton(
                R.string.in_app_update_recommended_update
            ) { positiveAction() }
            negativeButton(
                R.string.in_app_update_recommended_dismiss
            ) { negativeAction() }
            // Cancelling the dialog counts as dismissing the update
            onCancel { negativeAction() }
            // Ties the dialog to the activity's lifecycle. A context that is not a BaseActivity
            // passes null here.
            lifecycleOwner(context as? BaseActivity)
        }
    }

    companion object {
        private const val UPDATE_AVAILABILITY_DIALOG_ID: String =
            "UPDATE_AVAILABILITY_DIALOG_ID"
    }
}
