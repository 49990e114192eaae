/*
 * Composable wrapper that draws the activity's Toolbar, so it can be passed as a content lambda
 * through invoke.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import androidx.compose.runtime.Composable

private class ToolbarContent(
    private val activity: InAppCreditRechargePaymentMethodsActivity,
) {
    @Composable
    operator fun invoke() {
        activity.Toolbar()
    }
}
