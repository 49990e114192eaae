package com.orange.omnis.osk.library.pospromo.data

/**
 * Sealed class responsible for the different states of the pos promo dialog
 */
internal sealed class OSKPosPromoDialogState {
    /**
     * State for the [InputDialog]
     */
    object InputDialog : OSKPosPromoDialogState()

    /**
     * State for the [MessageDialog]
     */
    class MessageDialog(val message: String) : OSKPosPromoDialogState()

    /**
     * State for the [ProgressDialog]
     */
    object ProgressDialog : OSKPosPromoDialogState()
}
