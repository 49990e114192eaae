package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.orange.omnis.creditrecharge.ui.InAppCreditThemeCustomColorsPalette

/**
 * Displays the phone error text if it is set.
 *
 * @param phoneInputErrorMessage Holds the phone error message.
 */
@Composable
private fun PhoneErrorText(phoneInputErrorMessage: MutableState<String?>) {
    // A null message emits no Text at all, so no space is reserved below the field.
    phoneInputErrorMessage.value?.let {
        val customColorsPalette = InAppCreditThemeCustomColorsPalette.current
        Text(text = it, modifier = Modifier.fillMaxWidth(), color = customColorsPalette.errorColor)
    }
}
