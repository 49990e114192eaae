/*
 * Click handler for one phone-number suggestion: passes the suggestion text to the view model's
 * onPhoneNumberUpdate, then collapses the dropdown.
 */
package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.runtime.MutableState

internal class SelectSuggestionAction constructor(private val activity: InAppCreditRechargeActivity, private val suggestion: String, private val isDropdownExpandedDelegate: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onPhoneNumberUpdate(suggestion)
        isDropdownExpandedDelegate.value = false
    }
}
