/*
 * Draws the phone-number entry screen of the in-app credit recharge flow as a Scaffold holding one
 * ConstraintLayout. The layout stacks, from top to bottom, a back button, a title, the phone
 * field, an optional error, suggestions, the amount text and the amount button title. The caller
 * owns every piece of state and passes it in as a MutableState holder. The composable reads those
 * holders to decide what to draw and writes only phoneInputText, either from typing or from a
 * tapped suggestion. Reading .value during composition subscribes to changes, so updates made by
 * the activity or its view model recompose the affected parts.
 */
package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.orange.omnis.creditrecharge.ui.R
import com.orange.omnis.creditrecharge.ui.InAppCreditThemeCustomColorsPalette

/**
 * Returns nothing; the activity reference is used only to finish the screen, look up strings and
 * render its TitleAndSubtitle composable.
 */
@Composable
internal fun InAppCreditRechargeScreenContent(
    snackbarHostState: SnackbarHostState,
    activity: InAppCreditRechargeActivity,
    textFieldColors: TextFieldColors,
    phoneInputText: MutableState<String>,
    phoneInputErrorMessage: MutableState<String?>,
    suggestedPhoneNumbers: MutableState<List<String>>,
    selectedCreditAmountText: MutableState<String?>,
    amountSelectionButtonTitle: MutableState<String?>,
    isLoaderVisible: MutableState<Boolean>,
) {
    // Snackbars the caller sends through snackbarHostState appear in this host over the screen
    // content.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Each reference names one child for constraints; phoneInputError and loader are
            // attached only while their conditional children are emitted.
            val (backButton, title, phoneInput, phoneInputError, suggestions, selectedAmount, amountButton, loader) =
                createRefs()

            // BACK BUTTON
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .constrainAs(backButton) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
            ) {
                // A 40dp box clipped with a 40dp corner radius becomes a circle, and clipping
                // before clickable keeps the press indication inside it; a tap closes the whole
                // activity.
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .width(40.dp)
                        .clip(RoundedCornerShape(40.dp))
                        .clickable { activity.finish() },
                ) {
                    // The 10dp padding inside the 40dp circle leaves a 20dp arrow, tinted with the
                    // palette's defaultText color.
                    Image(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(10.dp),
                        colorFilter = ColorFilter.tint(InAppCreditThemeCustomColorsPalette.current.defaultText),
                    )
                }
            }

            // TITLE + SUBTITLE
            Box(
                modifier = Modifier.constrainAs(title) {
                    // Only a vertical link is given, so the title block keeps the layout's default
                    // horizontal position.
                    top.linkTo(backButton.bottom)
                },
            ) {
                activity.TitleAndSubtitle(
                    title = activity.getString(R.string.credit_recharge_input_number_input_title),
                    subtitle = activity.getString(R.string.credit_recharge_input_mandatory_input),
                )
            }

            // Replaces the selection handle and highlight colors with the theme's primary color
            // for the text field below.
            CompositionLocalProvider(
                LocalTextSelectionColors provides TextSelectionColors(
                    handleColor = MaterialTheme.colorScheme.primary,
                    backgroundColor = MaterialTheme.colorScheme.primary,
                ),
            ) {
                // PHONE NUMBER INPUT
                OutlinedTextField(
                    value = phoneInputText.value,
                    onValueChange = { phoneInputText.value = it },
                    modifier = Modifier.constrainAs(phoneInput) {
                        // Linking both start and end to the parent centers the field horizontally.
                        top.linkTo(title.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    isError = phoneInputErrorMessage.value != null,
                    singleLine = true,
                    colors = textFieldColors,
                )

                // The same non-null check drives isError on the field, so the error styling and
                // its message appear and disappear together.
                phoneInputErrorMessage.value?.let { errorMessage ->
                    Text(
                        text = errorMessage,
                        modifier = Modifier.constrainAs(phoneInputError) {
                            top.linkTo(phoneInput.bottom)
                            start.linkTo(phoneInput.start)
                        },
                    )
                }

                // SUGGESTED PHONE NUMBERS
                Column(
                    modifier = Modifier.constrainAs(suggestions) {
                        // With an error showing, the list sits below the error text, otherwise
                        // directly below the field, so the two never overlap.
                        top.linkTo(if (phoneInputErrorMessage.value != null) phoneInputError.bottom else phoneInput.bottom)
                        start.linkTo(phoneInput.start)
                    },
                ) {
                    // Tapping a suggestion overwrites the current input with that number, exactly
                    // as if it had been typed.
                    suggestedPhoneNumbers.value.forEach { phoneNumber ->
                        Text(
                            text = phoneNumber,
                            modifier = Modifier.clickable { phoneInputText.value = phoneNumber },
                        )
                    }
                }

                // AMOUNT SELECTION
                Text(
                    text = selectedCreditAmountText.value.orEmpty(),
                    modifier = Modifier.constrainAs(selectedAmount) {
                        // A null amount renders as an empty string, so this anchor still exists
                        // for the amount title below it.
                        top.linkTo(suggestions.bottom)
                        start.linkTo(parent.start)
                    },
                )
                // The title also falls back to an empty string when null and is chained under the
                // selected amount.
                Text(
                    text = amountSelectionButtonTitle.value.orEmpty(),
                    modifier = Modifier.constrainAs(amountButton) {
                        top.linkTo(selectedAmount.bottom)
                        start.linkTo(parent.start)
                    },
                )

                // Emitted last, the spinner is drawn over earlier children, centered on the whole
                // layout while the flag is true.
                if (isLoaderVisible.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.constrainAs(loader) {
                            centerTo(parent)
                        },
                        color = InAppCreditThemeCustomColorsPalette.current.defaultText,
                    )
                }
            }
        }
    }
}
