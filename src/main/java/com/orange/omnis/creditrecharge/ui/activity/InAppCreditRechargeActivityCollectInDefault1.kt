/*
 * Collects a flow of nullable payment-methods data through collectPaymentMethods, restarting the
 * collection each time the owner's lifecycle reaches minActiveState.
 */
package com.orange.omnis.creditrecharge.ui.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.creditrecharge.ui.activity.payment.methods.InAppCreditRechargePaymentMethodsArgData
import kotlinx.coroutines.flow.Flow

internal suspend fun InAppCreditRechargeActivity.observeViewModelCollectInDefault1(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<InAppCreditRechargePaymentMethodsArgData?>
) {
    // repeatOnLifecycle returns only once the owner is destroyed, so the caller's coroutine stays
    // suspended until then.
    owner.repeatOnLifecycle(minActiveState) {
            collectPaymentMethods(flow, this@observeViewModelCollectInDefault1)
    }
}
