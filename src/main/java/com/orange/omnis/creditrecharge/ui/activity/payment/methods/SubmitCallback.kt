/*
 * Forwards a submit-button tap to the activity's view model through onSubmitButtonSelected, as a
 * plain no-argument callback.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

internal class SubmitCallback(
    private val activity: InAppCreditRechargePaymentMethodsActivity,
) {
    operator fun invoke() {
        activity.viewModel.onSubmitButtonSelected()
    }
}
