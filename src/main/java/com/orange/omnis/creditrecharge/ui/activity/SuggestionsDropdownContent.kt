package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Trailing icon button of the phone number field. Depending on the state it expands the suggestions
 * dropdown, clears the phone number, or both.
 *
 * @param suggestedPhoneNumbers Holds the suggested phone numbers shown in the dropdown.
 * @param phoneInputText Holds the value entered by the user.
 * @param activity The activity hosting the in app credit recharge experience.
 * @param isDropdownExpanded Holds whether the dropdown is visible.
 */
@Composable
private fun SuggestionsDropdownContent(
    suggestedPhoneNumbers: MutableState<List<String>>,
    phoneInputText: MutableState<String>,
    activity: InAppCreditRechargeActivity,
    isDropdownExpanded: MutableState<Boolean>,
) {
    val isSuggestionsEmpty = suggestedPhoneNumbers.value.isEmpty()
    val isInputTextEmpty = phoneInputText.value.isEmpty()
    // With both suggestions and text, the click opens the list and clears the number. With only
    // suggestions, it just opens the list. Otherwise it only clears, even when the text is already
    // empty.
    val onItemClick: () -> Unit = if (!isSuggestionsEmpty && !isInputTextEmpty) {
        { isDropdownExpanded.value = true; activity.viewModel.clearPhoneNumber() }
    } else if (!isSuggestionsEmpty) {
        // Only this branch is remembered, so its lambda keeps one identity across recompositions;
        // the other two are rebuilt each time.
        remember { { isDropdownExpanded.value = true } }
    } else {
        { activity.viewModel.clearPhoneNumber() }
    }
    IconButton(
        onClick = onItemClick,
        content = when {
            // Keep these cases in the same order as the click branches so the icon matches the
            // action.
            !isSuggestionsEmpty && !isInputTextEmpty ->
                `ComposableSingletons$InAppCreditRechargeActivityKt`.INSTANCE.`getLambda_1$library_credit_recharge_ui_release`()
            !isSuggestionsEmpty ->
                `ComposableSingletons$InAppCreditRechargeActivityKt`.INSTANCE.`getLambda_2$library_credit_recharge_ui_release`()
            else ->
                `ComposableSingletons$InAppCreditRechargeActivityKt`.INSTANCE.`getLambda_3$library_credit_recharge_ui_release`()
        },
    )
}
