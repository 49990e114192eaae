package com.orange.omnis.library.pausalik.ui.activity.isic.scanner

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.orange.omnis.library.pausalik.ui.R

/**
 * Each preview is declared twice so the screen renders in both light and night mode. The empty
 * "Loading" state sets isLoading, so the loading view replaces the inputs, and has no field error.
 */
@Preview(name = "Loading", showBackground = true)
@Preview(name = "Loading - Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PausalikIsicInputActivityPreview1() {
    // The activity is constructed here only to reach its IsicInputScreen composable. Every
    // callback is a no-op, so the previews show fixed states only.
    PausalikIsicInputActivity().IsicInputScreen(
        state = PausalikIsicInputActivityViewModel.UiState(
            surname = "",
            cardNumber = "",
            isSubmitEnabled = false,
            isLoading = true,
            error = null
        ),
        onSurnameValueChange = {},
        onIsicValueChange = {},
        onScanClick = {},
        onAddCardClick = {},
        onBack = {}
    )
}

/**
 * The error state attaches a FieldError to CARD_NUMBER, with a string resource as its message,
 * while the inputs stay enabled.
 */
@Preview(name = "Error", showBackground = true)
@Preview(name = "Error - Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PausalikIsicInputActivityPreview2() {
    PausalikIsicInputActivity().IsicInputScreen(
        state = PausalikIsicInputActivityViewModel.UiState(
            surname = "Novák",
            cardNumber = "S421500283498N",
            isSubmitEnabled = true,
            isLoading = false,
            error = PausalikIsicInputActivityViewModel.UiError.FieldError(
                PausalikIsicInputActivityViewModel.UiError.Field.CARD_NUMBER,
                R.string.isic_euro_input_card_number
            )
        ),
        onSurnameValueChange = {},
        onIsicValueChange = {},
        onScanClick = {},
        onAddCardClick = {},
        onBack = {}
    )
}

/**
 * While the card check is awaited isLoading is true, so the loading view replaces the filled
 * inputs although submitting stays enabled.
 */
@Preview(name = "Waiting for result", showBackground = true)
@Preview(name = "Waiting for result - Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PausalikIsicInputActivityPreview3() {
    PausalikIsicInputActivity().IsicInputScreen(
        state = PausalikIsicInputActivityViewModel.UiState(
            surname = "Novák",
            cardNumber = "S421500283498N",
            isSubmitEnabled = true,
            isLoading = true,
            error = null
        ),
        onSurnameValueChange = {},
        onIsicValueChange = {},
        onScanClick = {},
        onAddCardClick = {},
        onBack = {}
    )
}
