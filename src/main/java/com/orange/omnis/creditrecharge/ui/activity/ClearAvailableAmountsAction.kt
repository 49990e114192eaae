/*
 * Click handler that calls the activity view model's onAvailableAmountsCheckSelected on every
 * invoke.
 */
package com.orange.omnis.creditrecharge.ui.activity

internal class ClearAvailableAmountsAction constructor(private val activity: InAppCreditRechargeActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onAvailableAmountsCheckSelected()
    }
}
