package com.orange.omnis.ui

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss

interface MaterialDialogPresenter {

    companion object {
        /**
         * Shared by every presenter and keyed by owner and id. An entry stays until the callback
         * below removes it.
         */
        private val materialDialogsByOwnerAndId = mutableMapOf<Pair<Any, String>, MaterialDialog>()
    }

    val allMaterialDialogs: List<MaterialDialog>
            get() = materialDialogsByOwnerAndId
                    .filter { it.key.first == this }
                    .values
                    .toList()

    fun getMaterialDialog(materialDialogId: String): MaterialDialog? = materialDialogsByOwnerAndId[this to materialDialogId]


    /**
     * Shows this dialog under the id [materialDialogId].
     * The dialog is identified by its id and by the owner which showed it, and is forgotten once dismissed.
     *
     * When a dialog with the same id is already shown by the same owner, the new one is not shown.
     *
     * @return `true` if the dialog was shown, `false` otherwise.
     */
    fun MaterialDialog.show(materialDialogId: String, func: MaterialDialog.() -> Unit = {}): Boolean {
        val key = this@MaterialDialogPresenter to materialDialogId
        // While an entry exists, showing again with the same owner and id returns false and leaves
        // the dialog untouched.
        return if (materialDialogsByOwnerAndId[key] == null) {
            materialDialogsByOwnerAndId[key] = this
            func()
            show()
            // Removing the entry frees the id so the dialog can be shown again.
            onDismiss { materialDialogsByOwnerAndId.remove(key) }
            true
        } else {
            false
        }
    }

    /**
     * The same, for callers that pass the dialog as first argument.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("showDialog")
    fun show(materialDialog: MaterialDialog, materialDialogId: String, func: MaterialDialog.() -> Unit = {}): Boolean =
        materialDialog.show(materialDialogId, func)
}
