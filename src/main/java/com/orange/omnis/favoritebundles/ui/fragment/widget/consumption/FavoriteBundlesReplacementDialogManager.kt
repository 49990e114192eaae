/*
 * Shows and dismisses a confirmation dialog that asks whether to replace a favourite bundle and
 * names the bundle being replaced. The caller supplies the confirm and decline callbacks. Show and
 * hide use the same id constant, so hide can look up the dialog that show opened.
 */
package com.orange.omnis.favoritebundles.ui.fragment.widget.consumption

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.orange.omnis.favoritebundles.ui.R
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialDialogPresenter

class FavoriteBundlesReplacementDialogManager : MaterialDialogPresenter {

    fun showFavoriteBundleReplacementDialog(
        context: Context,
        replacedBundleName: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
    ) {
        show(MaterialDialog(context), FAVORITE_BUNDLE_REPLACEMENT_ID) {
                title(R.string.fav_bundle_activation_selection_not_set_replacement_replace_favourite_bundle)
                // The name of the replaced bundle fills the message string resource's format
                // argument.
                message(text = context.getString(R.string.fav_bundle_activation_selection_not_set_replacement_service_will_be_replaced, replacedBundleName))
                negativeButton(R.string.fav_bundle_activation_selection_not_set_replacement_close) {
                    negativeAction()
                }
                positiveButton(R.string.fav_bundle_activation_selection_not_set_replacement_replace) {
                    positiveAction()
                }
                // Cancelling the dialog without pressing a button runs the same negative callback
                // as Close, so the caller sees both as a decline.
                onCancel {
                    negativeAction()
                }
                lifecycleOwner(context as? BaseActivity)
            }
    }

    fun hideFavoriteBundleReplacementDialog() {
        // Does nothing when the presenter finds no dialog for this id.
        getMaterialDialog(FAVORITE_BUNDLE_REPLACEMENT_ID)?.dismiss()
    }

    companion object {
        private const val FAVORITE_BUNDLE_REPLACEMENT_ID = "FAVORITE_BUNDLE_REPLACEMENT_ID"
    }
}
