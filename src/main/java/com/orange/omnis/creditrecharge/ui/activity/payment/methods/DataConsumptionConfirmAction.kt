/*
 * Callable that, when invoked, reports confirmation of the data-consumption dialog to the
 * activity's view model.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

internal class DataConsumptionConfirmAction(
    private val activity: InAppCreditRechargePaymentMethodsActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.onDataConsumptionDialogConfirm()
        return
    }

}
