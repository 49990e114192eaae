/*
 * Flow collector that shows the data-usage warning dialog once for every unit emission.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DataUsagePreventingCollector(
    private val scope: CoroutineScope,
    private val activity: InAppCreditRechargePaymentMethodsActivity
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Confirming the dialog runs DataConsumptionConfirmAction, which calls the view model's
        // onDataConsumptionDialogConfirm.
        activity.dialogManager.showDataUsagePreventingDialog(
            activity,
            DataConsumptionConfirmAction(activity)
        )
        return
    }

}
