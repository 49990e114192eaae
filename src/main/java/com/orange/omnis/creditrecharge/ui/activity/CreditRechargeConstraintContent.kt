/*
 * Builds the recharge form inside a constraint layout: a phone number field with a suggestion
 * dropdown, an amount heading, the chosen amount, an amount selection button, an info line and a
 * continue button. Each piece is bound to one of the passed-in layout references and stacked by
 * linking its top to the bottom of the piece above, while the continue button is pinned to the
 * parent's bottom. Displayed values are read from MutableState objects owned elsewhere, and every
 * user action is forwarded to activity.viewModel, which is expected to update those states. The
 * only state kept here is a remembered focus flag that also drives the dropdown.
 */
package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.orange.omnis.creditrecharge.ui.InAppCreditThemeCustomColorsPalette
import com.orange.omnis.creditrecharge.ui.R
import com.orange.omnis.library.common.ui.compose.MaskVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * phoneSectionTitleAndSubtitle is only used as an anchor for the phone field and is never
 * constrained here, so whatever fills that slot is placed by other code in the same layout.
 */
internal class CreditRechargeConstraintContent(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val phoneInput: ConstrainedLayoutReference,
    private val phoneSectionTitleAndSubtitle: ConstrainedLayoutReference,
    private val amountSectionTitleAndSubtitle: ConstrainedLayoutReference,
    private val amountSelectionButton: ConstrainedLayoutReference,
    private val selectedAmountText: ConstrainedLayoutReference,
    private val activity: InAppCreditRechargeActivity,
    private val paymentInfo: ConstrainedLayoutReference,
    private val submitButton: ConstrainedLayoutReference,
    private val textFieldColors: TextFieldColors,
    private val phoneInputText: MutableState<String>,
    private val phoneInputErrorMessage: MutableState<String?>,
    private val suggestedPhoneNumbers: MutableState<List<String>>,
    private val selectedCreditAmountText: MutableState<String?>,
    private val amountSelectionButtonTitle: MutableState<String>,
    private val isLoaderVisible: MutableState<Boolean>,
) {

    /**
     * Declared as an operator so an instance can be called like a composable function, as
     * content(), inside the ConstraintLayout whose scope it was given.
     */
    @Composable
    operator fun invoke() {
        // Remembered across recompositions; it mirrors the text field's focus and also decides
        // whether the suggestion dropdown is expanded, so the arrow icon can open the menu just by
        // flipping it.
        var isFocused by remember { mutableStateOf(false) }
        with(constraintLayoutScope) {
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .constrainAs(phoneInput) {
                        // The phone column is placed directly under the phone section heading.
                        top.linkTo(phoneSectionTitleAndSubtitle.bottom)
                    }.fillMaxWidth()
            ) {
                // The field only displays phoneInputText and never writes it; each edit goes to
                // the view model, so new characters appear only after the view model updates that
                // state. The mask is a visual transformation, so with "#### ### ### ####" the
                // digits are shown in groups of 4, 3, 3 and 4 while the stored text stays
                // unformatted.
                OutlinedTextField(
                    value = phoneInputText.value,
                    onValueChange = { activity.viewModel.onPhoneNumberUpdate(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { isFocused = it.isFocused }
                        .background(Color.White),
                    label = { Text(text = activity.getString(R.string.credit_recharge_input_phone_label)) },
                    trailingIcon = {
                        if (phoneInputText.value.isNotEmpty()) {
                            // Clearing goes through the view model, like typing does, so the
                            // view model applies the same handling to an empty value as to any edit.
                            IconButton(onClick = { activity.viewModel.onPhoneNumberUpdate("") }) {
                                Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                            }
                        } else if (suggestedPhoneNumbers.value.isNotEmpty()) {
                            // Shown only while the field is empty and suggestions exist, so at
                            // most one trailing icon is visible; tapping it toggles the dropdown
                            // without moving focus.
                            IconButton(onClick = { isFocused = !isFocused }) {
                                Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                            }
                        }
                    },
                    supportingText = {
                        phoneInputErrorMessage.value?.let { Text(text = it) }
                    },
                    isError = !phoneInputErrorMessage.value.isNullOrEmpty(),
                    visualTransformation = MaskVisualTransformation("#### ### ### ####"), // Apply the custom mask
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true,
                    colors = textFieldColors,
                )
                // The menu is composed only when there are suggestions; while it is, gaining focus
                // opens it and losing focus or a dismiss closes it.
                if (suggestedPhoneNumbers.value.isNotEmpty()) {
                    DropdownMenu(
                        expanded = isFocused,
                        onDismissRequest = { isFocused = false },
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.background)
                            .padding(horizontal = 16.dp)
                    ) {
                        // Choosing a suggestion takes the same view model path as typing, then
                        // closes the menu.
                        suggestedPhoneNumbers.value.forEach { phoneNumber ->
                            DropdownMenuItem(onClick = {
                                activity.viewModel.onPhoneNumberUpdate(phoneNumber)
                                isFocused = false
                            }) {
                                Text(text = phoneNumber)
                            }
                        }
                    }
                }
            }
            Box(
                modifier = Modifier.constrainAs(amountSectionTitleAndSubtitle) {
                    // Linked to the bottom of the whole phone column, so error text under the
                    // field pushes the amount section down.
                    top.linkTo(phoneInput.bottom)
                }
            ) {
                // TitleAndSubtitle and getString are called with the activity as receiver.
                with(activity) {
                    TitleAndSubtitle(
                        getString(R.string.credit_recharge_input_amount_title),
                        getString(R.string.credit_recharge_input_mandatory_input)
                    )
                }
            }

            // The amount line is composed only while a value is selected; the non-null assertion
            // below relies on this check in the same composition.
            if (selectedCreditAmountText.value != null) {
                Text(
                    text = buildAnnotatedString {
                        // For a value of "10" this renders a bold 26sp "10" followed by a 14sp
                        // euro sign.
                        withStyle(SpanStyle(fontSize = 26.sp, fontWeight = FontWeight.Bold)) {
                            append(selectedCreditAmountText.value!!)
                        }
                        withStyle(SpanStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)) {
                            append("€")
                        }
                    },
                    modifier = Modifier.constrainAs(selectedAmountText) {
                        top.linkTo(amountSectionTitleAndSubtitle.bottom)
                    })
            }
            Box(
                modifier = Modifier.constrainAs(amountSelectionButton) {
                    // The selected amount is only shown once an amount has been chosen
                    if (selectedCreditAmountText.value != null) {
                        top.linkTo(selectedAmountText.bottom)
                    } else {
                        // With no amount selected the selectedAmountText reference has no content,
                        // so the button anchors to the heading instead.
                        top.linkTo(amountSectionTitleAndSubtitle.bottom)
                    }
                }
            ) {
                with(activity) {
                    // The button title and loader flag come from shared state; a click asks the
                    // view model to check the available amounts, and the view model decides what
                    // the loader and title show next.
                    OutlinedLoaderButton(
                        amountSelectionButtonTitle.value,
                        isLoaderVisible.value,
                        onButtonClick = { viewModel.onAvailableAmountsCheckSelected() }
                    )
                }
            }
            Text(
                text = activity.getString(R.string.credit_recharge_input_bonus_credit_info),
                modifier = Modifier.constrainAs(paymentInfo) {
                    // The bonus credit info sits right under the amount selection button.
                    top.linkTo(amountSelectionButton.bottom)
                },
                color = InAppCreditThemeCustomColorsPalette.current.subtitleTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 14.sp,
            )
            Box(
                modifier = Modifier.constrainAs(submitButton) {
                    // Only the bottom is constrained, so this button's position does not depend on
                    // the stack above it.
                    bottom.linkTo(parent.bottom)
                }
            ) {
                with(activity) {
                    // The button has no enabled condition here; every press calls
                    // viewModel.onSubmit, and any checks on the entered values happen there.
                    FilledButton(
                        getString(R.string.credit_recharge_input_button_continue),
                        action = { viewModel.onSubmit() })
                }
            }
        }
    }
}
