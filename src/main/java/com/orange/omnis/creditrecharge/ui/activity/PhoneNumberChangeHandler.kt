package com.orange.omnis.creditrecharge.ui.activity

/**
 * Forwards phone number modifications to the view model.
 *
 * @param activity The activity that hosts the in app credit recharge experience.
 */
private class PhoneNumberChangeHandler(private val activity: InAppCreditRechargeActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        // Each edit is forwarded unfiltered, and no local text state changes here.
        activity.viewModel.onPhoneNumberUpdate(it)
    }
}
