/*
 * Collects the data-usage flow only while the lifecycle owner is at least in the given state.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.collectDataUsageInLifecycle(
    flow: Flow<Unit>,
    minActiveState: Lifecycle.State,
    activity: InAppCreditRechargePaymentMethodsActivity
) {
    // Collection is cancelled below minActiveState and restarted on return; this call suspends
    // until the owner is destroyed.
    repeatOnLifecycle(minActiveState) {
        collectDataUsage(flow, activity)
    }
}
