/*
 * Opens InAppCreditRechargePaymentMethodsActivity for every value the flow emits, collecting only
 * while the owner's lifecycle is at least minActiveState.
 */
package com.orange.omnis.creditrecharge.ui.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.creditrecharge.ui.activity.payment.methods.InAppCreditRechargePaymentMethodsActivity
import com.orange.omnis.creditrecharge.ui.activity.payment.methods.InAppCreditRechargePaymentMethodsArgData
import kotlinx.coroutines.flow.Flow

internal suspend fun InAppCreditRechargeActivity.observePaymentMethodsRedirect(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<InAppCreditRechargePaymentMethodsArgData>
) {
    // The collect block is cancelled when the lifecycle falls below minActiveState and rerun on
    // re-entry.
    owner.repeatOnLifecycle(minActiveState) {
        flow.collect { data ->
            startActivity(InAppCreditRechargePaymentMethodsActivity.buildNewPaymentIntent(this@observePaymentMethodsRedirect, data))
        }
    }
}
