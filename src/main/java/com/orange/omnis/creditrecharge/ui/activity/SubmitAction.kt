package com.orange.omnis.creditrecharge.ui.activity

/**
 * Delegates the submit click to the view model.
 *
 * @param activity The activity that hosts the in app credit recharge experience.
 */
private class SubmitAction(private val activity: InAppCreditRechargeActivity) : () -> Unit {
    override fun invoke() {
        // No checks happen here; any input validation is left to the view model.
        activity.viewModel.onSubmit()
    }
}
