/*
 * Collects payment redirects in the caller's scope and hands each one to a collector that opens
 * its URL.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.collectPaymentRedirect(
    flow: Flow<PaymentRedirect>,
    activity: InAppCreditRechargePaymentMethodsActivity
) {
    val collector = PaymentRedirectCollector(
        scope = this,
        activity = activity
    )

    // Suspends until the flow completes or the coroutine is cancelled.
    flow.collect(collector)
}
