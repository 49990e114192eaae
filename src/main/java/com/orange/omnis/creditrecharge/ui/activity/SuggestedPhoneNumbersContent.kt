/*
 * Dropdown content that emits one menu item per suggestion string, in list order. Each item shows
 * the number, and a click sends it to the view model and collapses the dropdown. An empty list
 * renders no items.
 */
package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SuggestedPhoneNumbersContent(private val suggestedPhoneNumbersDelegate: MutableState<List<String>>, private val activity: InAppCreditRechargeActivity, private val isDropdownExpandedDelegate: MutableState<Boolean>) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Reading the state's value during composition means that replacing the suggestion list
        // recomposes the items.
        for (suggestion in suggestedPhoneNumbersDelegate.value) {
            DropdownMenuItem(
                content = SuggestionItemContent(suggestion),
                onClick = SelectSuggestionAction(activity, suggestion, isDropdownExpandedDelegate)
            )
        }
    }
}
