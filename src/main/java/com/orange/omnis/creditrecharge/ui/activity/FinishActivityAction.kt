package com.orange.omnis.creditrecharge.ui.activity

/**
 * Finishes the enclosing [InAppCreditRechargeActivity].
 *
 * @param activity The activity that hosts the in app credit recharge experience.
 */
private class FinishActivityAction(private val activity: InAppCreditRechargeActivity) : () -> Unit {
    override fun invoke() {
        // Ends the activity itself, leaving the whole recharge screen.
        activity.finish()
    }
}
