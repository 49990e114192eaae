/*
 * Builds the MasterSN dialog with MaterialDialogPresenter.show under a fixed id, on the last
 * activity in BaseActivity.activities. The positive button calls the authentication service's
 * logout, and the negative button dismisses the dialog.
 */
package com.orange.omnis.library.common.webviewutils.mastersn.ui

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import kotlin.collections.first
import kotlin.collections.firstOrNull
import kotlin.collections.lastOrNull
import kotlin.collections.take
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.common.webviewutils.R
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialDialogPresenter

/**
 * Shows the MasterSN dialog.
 */
class MasterSNDialogManager(private val authenticationService: AuthenticationService) : MaterialDialogPresenter {

    companion object {
        private const val MASTER_SN_DIALOG_ID = "MASTER_SN_DIALOG_ID"
    }

    /**
     * Shows the MasterSN dialog if an activity is available.
     */
    fun showMasterSnDialog() {
        // If BaseActivity.activities is empty, no dialog is shown.
        BaseActivity.activities.lastOrNull()?.let { activity ->
            show(
                MaterialDialog(activity),
                MASTER_SN_DIALOG_ID
            ) {
                title(R.string.Authentification_OSK_MasterSN_dialog_title)
                message(R.string.Authentification_OSK_MasterSN_dialog_body)
                negativeButton(R.string.Authentification_OSK_MasterSN_dialog_button2) {
                    dismiss()
                }
                positiveButton(R.string.Authentification_OSK_MasterSN_dialog_button1) {
                    // The completion callback is empty, so nothing here reacts when logout
                    // finishes.
                    authenticationService.logout {}
                }
                // Ties the dialog to the activity's lifecycle so that it goes away when that
                // activity is destroyed.
                lifecycleOwner(activity)
            }
        }
    }
}
