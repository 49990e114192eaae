package com.orange.omnis.storelocator.ui

import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Handles the confirmation of the dialog inviting the user to confirm
 * his willingness to show the map, then reopens the screen.
 */
internal class DataUsageConfirmationDialogHandler(
    private val dialog: MaterialDialog,
    private val activity: StoreLocatorShopsAroundActivity,
    private val needToCenterMapAfterwards: Boolean
) : (MaterialDialog) -> Unit {

    /**
     * Dismisses the held dialog, records the grant, closes this screen and starts it again.
     */
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
        activity.setMapDisplayGranted(true)
        activity.closeWindow(animateCloseEffect = false)
        val intent = (Intent(activity, StoreLocatorShopsAroundActivity::class.java))
        // The centering extras are added only when the handler was created to request them.
        if (needToCenterMapAfterwards) {
            intent.putExtra("need_to_center_map", true)
            intent.putExtra("last_selected_store_id", activity.lastSelectedStoreId)
        }
        activity.proceedWithNeededUI(intent)
    }
}
