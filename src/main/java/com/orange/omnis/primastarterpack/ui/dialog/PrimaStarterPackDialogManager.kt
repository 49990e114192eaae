/*
 * Builds four MaterialDialogs (confirming a contact deletion, confirming a contact selection,
 * reporting a duplicated contact, showing an error message) and hands each to the inherited show
 * together with a fixed string id. The hide methods look up the open dialog by that same id
 * through getMaterialDialog. The id therefore links a show call to its later hide call.
 */
package com.orange.omnis.primastarterpack.ui.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.orange.omnis.primastarterpack.ui.R
import com.orange.omnis.primastarterpack.ui.common.Contact
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialDialogPresenter

/**
 * Utility class for handling MaterialDialogs.
 */
internal class PrimaStarterPackDialogManager : MaterialDialogPresenter {

    /**
     * These ids are the keys passed to both show and getMaterialDialog, so a show method and its
     * hide method must use the same constant.
     */
    companion object {
        /**
         * Dialog ids
         */
        private const val CONFIRM_CONTACT_SELECTION_DIALOG_ID = "CONFIRM_CONTACT_SELECTION_DIALOG_ID"

        /**
         * No hide method uses this id, so this dialog is closed only by its own close button.
         */
        private const val DUPLICATED_CONTACT_DIALOG_ID = "DUPLICATED_CONTACT_DIALOG_ID"

        private const val DELETE_CONTACT_DIALOG_ID = "DELETE_CONTACT_DIALOG_ID"

        private const val ERROR_MESSAGE_DIALOG_ID = "ERROR_MESSAGE_DIALOG_ID"
    }

    /**
     * Shows contact deletion confirmation dialog.
     */
    fun showContactDeletionDialog(context: Context, contact: Contact, onSubmit: () -> Unit) {
        // The contact's number is inserted into the description string. Cancel dismisses the
        // dialog, while Delete only runs onSubmit, and hideContactDeletionDialog closes it from
        // outside.
        show(
            MaterialDialog(context)
                .title(R.string.psp_mng_num_delete_number_msg_title)
                .message(
                    text = context.getString(
                        R.string.psp_mng_num_delete_number_msg_desc,
                        contact.number
                    )
                )
                .negativeButton(R.string.psp_mng_num_delete_number_msg_btn_cancel) {
                    it.dismiss()
                }
                .positiveButton(R.string.psp_mng_num_delete_number_msg_btn_delete) {
                    onSubmit()
                },
            DELETE_CONTACT_DIALOG_ID
        ) {
            // Ties the dialog to the activity's lifecycle when the context is a BaseActivity. For
            // any other context, the as? cast passes null.
            lifecycleOwner(context as? BaseActivity)
        }
    }

    /**
     * Hides contact deletion confirmation dialog.
     */
    fun hideContactDeletionDialog() {
        // If no dialog is registered under this id, the ?. call does nothing.
        getMaterialDialog(DELETE_CONTACT_DIALOG_ID)?.dismiss()
    }

    /**
     * Shows contact selection confirmation dialog.
     */
    fun showContactSelectionConfirmationDialog(context: Context, onSubmit: () -> Unit) {
        // Unlike the deletion dialog, no contact data is shown: the message is a fixed resource
        // string.
        show(
            MaterialDialog(context)
                .title(R.string.psp_service_activation_adding_member_confirmation_msg_title)
                .message(text = context.getString(R.string.psp_service_activation_adding_member_confirmation_msg_desc))
                .negativeButton(R.string.psp_service_activation_adding_member_confirmation_btn_cancel) {
                    it.dismiss()
                }
                .positiveButton(R.string.psp_service_activation_adding_member_confirmation_btn_confirm) {
                    onSubmit()
                },
            CONFIRM_CONTACT_SELECTION_DIALOG_ID
        ) {
            lifecycleOwner(context as? BaseActivity)
        }
    }

    /**
     * Hides contact selection confirmation dialog.
     */
    fun hideContactSelectionConfirmationDialog() {
        getMaterialDialog(CONFIRM_CONTACT_SELECTION_DIALOG_ID)?.dismiss()
    }

    /**
     * Shows Duplicated contact error dialog.
     */
    fun showDuplicatedContactAttemptDialog(context: Context) {
        show(
            MaterialDialog(context)
                .title(R.string.psp_service_activation_existing_number_msg_title)
                .message(R.string.psp_service_activation_existing_number_msg_desc)
                .positiveButton(R.string.psp_activation_invalid_number_btn_close) {
                    it.dismiss()
                },
            DUPLICATED_CONTACT_DIALOG_ID
        ) {
            lifecycleOwner(context as? BaseActivity)
        }
    }

    /**
     * Shows error message dialog.
     */
    fun showErrorMessageDialog(message: String, context: Context) {
        // The message is shown exactly as passed, without a title, and uses the same close label
        // as the duplicated-contact dialog.
        show(
            MaterialDialog(context)
                .message(text = message)
                .positiveButton(R.string.psp_activation_invalid_number_btn_close) {
                    it.dismiss()
                },
            ERROR_MESSAGE_DIALOG_ID
        ) {
            lifecycleOwner(context as? BaseActivity)
        }
    }

    /**
     * Hides error dialog.
     */
    fun hideErrorMessageDialog() {
        // Does nothing when no error dialog is open.
        getMaterialDialog(ERROR_MESSAGE_DIALOG_ID)?.dismiss()
    }
}
