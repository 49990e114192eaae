/*
 * Shows the logged-out message in a dialog that cannot be dismissed by cancelling, passing it
 * through the presenter's show call under one fixed ID.
 */
package com.orange.omnis.main.ui

import android.content.Context

import androidx.annotation.StringRes

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialDialogPresenter

@InternalApi
class LoggedOutDialogManager : MaterialDialogPresenter {
    companion object {
        /**
         * The same ID is passed to show on every call.
         */
        private const val LOGGED_OUT_DIALOG_ID = "LOGGED_OUT_DIALOG_ID"
    }

    fun showLoggedOutDialog(context: Context, @StringRes resId: Int) {
        show(MaterialDialog(context), LOGGED_OUT_DIALOG_ID) {
            message(resId)
            positiveButton(R.string.close) { dismiss() }
            // With cancelling disabled, the Close button is the way to dismiss the dialog.
            cancelable(false)
            // The as? cast yields null for a context that is not a BaseActivity, so the dialog
            // then gets no lifecycle owner.
            lifecycleOwner(context as? BaseActivity)
        }
    }
}
