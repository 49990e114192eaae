/*
 * Flow collector that opens the redirect URL of each emitted PaymentRedirect through the
 * activity's navigation controller.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PaymentRedirectCollector(
    private val scope: CoroutineScope,
    private val activity: InAppCreditRechargePaymentMethodsActivity
) : FlowCollector<PaymentRedirect> {

    override suspend fun emit(value: PaymentRedirect) {
        // Each emission triggers one launch, so a repeated redirect opens its URL again.
        activity.navigationController.launchUrl(
            activity,
            value.redirectUrl,
            false
        )
        return
    }

}
