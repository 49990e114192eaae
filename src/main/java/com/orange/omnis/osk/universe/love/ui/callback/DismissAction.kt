/*
 * Passes a dismiss event on to the activity view model's onDismiss, as a plain callback.
 */
package com.orange.omnis.osk.universe.love.ui.callback

internal class DismissAction(
    private val activity: LoveCallbackInitializationActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.onDismiss()
    }
}
