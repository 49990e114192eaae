/*
 * Shows and hides one no-connectivity dialog through the MaterialDialogPresenter registry, keyed
 * by this manager and a fixed id. A second show call is ignored while the dialog is registered,
 * and hide finds the dialog that was registered.
 */
package com.orange.omnis.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.annotation.InternalApi
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

@InternalApi
class NetworkConnectivityDialogManager : MaterialDialogPresenter {

    companion object {
        private const val NETWORK_CONNECTIVITY_DIALOG_ID = "NETWORK_CONNECTIVITY_DIALOG_ID"
    }

    fun showNetworkConnectivityDialog(context: Context) {
        MaterialDialog(context).show(NETWORK_CONNECTIVITY_DIALOG_ID) {
            message(R.string.error_no_connectivity)

            positiveButton(R.string.error_no_connectivity_settings_btn) {
                context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }

            negativeButton(R.string.close) {
                this@show.dismiss()
            }

            // The dialog is bound to the activity only when the context is a BaseActivity; any
            // other context passes null.
            lifecycleOwner(context as? BaseActivity)
        }
    }

    fun hideNetworkConnectivityDialog() {
        // Nothing happens when no dialog is registered under the id, for example after it has been
        // dismissed.
        getMaterialDialog(NETWORK_CONNECTIVITY_DIALOG_ID)?.dismiss()
    }
}
