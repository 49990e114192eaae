/*
 * Shows and dismisses a notice that the favourite bundle service is no longer available and that
 * the user should pick another. Show and hide share one id constant, so hide can reach the dialog
 * that show opened.
 */
package com.orange.omnis.favoritebundles.ui.fragment.widget.dashboard

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.orange.omnis.favoritebundles.ui.R
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialDialogPresenter

class FavoriteBundlesWidgetDialogManager: MaterialDialogPresenter {

    fun showFavoriteBundleNotAvailableDialog(context: Context) {
        show(MaterialDialog(context), FAVORITE_BUNDLE_NOT_AVAILABLE_DIALOG_ID) {
                title(R.string.fav_bundle_widget_set_unavailable_the_service_is_not_available_anymore)
                message(R.string.fav_bundle_widget_set_unavailable_please_select_other_service)
                // Acknowledging only closes the dialog, and no callback goes back to the caller.
                positiveButton(R.string.fav_bundle_widget_set_unavailable_i_understand) {
                    dismiss()
                }

                // Binds the dialog to the activity's lifecycle when the context is a BaseActivity;
                // otherwise null is passed as the owner.
                lifecycleOwner(context as? BaseActivity)
            }
    }

    /**
     * Does nothing when no dialog is found for the id.
     */
    fun hideFavoriteBundleNotAvailableDialog() {
        getMaterialDialog(FAVORITE_BUNDLE_NOT_AVAILABLE_DIALOG_ID)?.dismiss()
    }

    companion object {
        private const val FAVORITE_BUNDLE_NOT_AVAILABLE_DIALOG_ID = "FAVORITE_BUNDLE_NOT_AVAILABLE_DIALOG_ID"
    }
}
