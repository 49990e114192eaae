/*
 * Collects a unit flow in the caller's scope and hands each emission to a collector that shows the
 * data-usage dialog.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.collectDataUsage(
    flow: Flow<Unit>,
    activity: InAppCreditRechargePaymentMethodsActivity
) {
    val collector = DataUsagePreventingCollector(
        scope = this,
        activity = activity
    )

    // Suspends until the flow completes or the coroutine is cancelled.
    flow.collect(collector)
}
