package com.orange.omnis.storelocator.utils

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Holds the one dialog the store locator shows at a time, so a later screen step can close it.
 */
object DialogManager {

    private var dialog: MaterialDialog? = null

    fun setDialog(dialog: MaterialDialog) {
        hideDialog()
        this.dialog = dialog
    }

    fun showDialog() {
        dialog?.show()
    }

    /**
     * Dismisses the held dialog, if any, and forgets it.
     */
    fun hideDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
