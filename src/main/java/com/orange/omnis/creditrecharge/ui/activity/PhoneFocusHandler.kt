package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Handles focus changes for the phone input.
 *
 * @param isDropdownExpanded Holds whether the dropdown with suggestions is displayed.
 */
private class PhoneFocusHandler(private val isDropdownExpanded: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Focus alone drives visibility: gaining focus opens the suggestions and losing it closes
        // them.
        isDropdownExpanded.value = focusState.isFocused
    }
}
