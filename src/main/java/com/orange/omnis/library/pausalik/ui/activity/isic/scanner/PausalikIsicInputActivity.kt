/*
 * Shows a form where the user enters a surname and a card number, or scans the card with
 * IsicScannerActivity to fill them in. The view model holds all form state: text edits, scan
 * results and the add request go to it, and the screen is redrawn from its uiState. The scanner's
 * reply comes back through an activity-result launcher, and any OcrResult it carries is handed to
 * the view model. When the view model emits a Success event, the activity returns RESULT_OK to its
 * caller and closes. General errors appear in a dialog, and field errors appear under the matching
 * text field.
 */
package com.orange.omnis.library.pausalik.ui.activity.isic.scanner

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.library.common.ui.compose.theme.OrangeTheme
import com.orange.omnis.library.common.ui.compose.theme.OrangeThemeExtras
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyText
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyType
import com.orange.omnis.library.common.ui.compose.views.CommonBasicTextField
import com.orange.omnis.library.common.ui.compose.views.ErrorAlertDialog
import com.orange.omnis.library.common.ui.compose.views.FilledButton
import com.orange.omnis.library.common.ui.compose.views.InfoMessage
import com.orange.omnis.library.common.ui.compose.views.LoadingFullScreen
import com.orange.omnis.library.common.ui.compose.views.RevampedCard
import com.orange.omnis.library.common.ui.compose.views.Toolbar
import com.orange.omnis.library.common.ui.scanner.IsicScannerActivity
import com.orange.omnis.library.common.utils.ocr.OcrResult
import com.orange.omnis.library.pausalik.ui.R
import com.orange.omnis.ui.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance

/**
 * Pausalik ISIC input form.
 *
 * On a successful add the activity returns [android.app.Activity.RESULT_OK].
 */
class PausalikIsicInputActivity : BaseActivity() {

    /**
     * Comes from the Kodein container. The activity reads uiState and events from it and sends
     * every user action to it, so form data lives there and not in the activity.
     */
    private val viewModel: PausalikIsicInputActivityViewModel by instance()

    /**
     * AndroidX only accepts registerForActivityResult before the activity reaches STARTED, so the
     * launcher is created as a property at construction time. The scan button then launches it
     * later.
     */
    private val scanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled scan, or any other result code, is dropped and leaves the current form
        // values as they are.
        if (it.resultCode == RESULT_OK) {
            // A missing data Intent gives null here, as does a missing "ocr_result" extra.
            val result: OcrResult? = it.data?.let { date ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and up, the typed overload returns null when the extra is not an
                    // OcrResult. That matches the safe cast used on older releases.
                    date.getParcelableExtra("ocr_result", OcrResult::class.java)
                } else {
                    // Before API 33 only the untyped call exists, so as? turns a value of the
                    // wrong type into null instead of throwing.
                    @Suppress("DEPRECATION")
                    date.getParcelableExtra("ocr_result") as? OcrResult
                }
            }
            // The view model is only called with a non-null scan result, so it never gets a null
            // OcrResult.
            if (result != null) {
                viewModel.setOcrResult(result)
            }
        }
    }

    companion object {
        /**
         * Callers should start this Intent for a result: they get RESULT_OK after a successful
         * add. Leaving by back gives the platform default, RESULT_CANCELED.
         */
        fun buildIntent(context: Context): Intent =
            Intent(context, PausalikIsicInputActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Event collection is bound to the activity's lifecycleScope. It is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            // Collection only runs while the activity is at least STARTED. Below that it is
            // cancelled, and it starts again from the beginning on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is PausalikIsicInputActivityViewModel.UiEvent.Success -> {
                            // The result must be set before finish() so the caller sees RESULT_OK.
                            // The empty Intent carries no extras.
                            setResult(RESULT_OK, Intent())
                            finish()
                        }
                    }
                }
            }
        }

        // The whole screen is built in Compose, and each callback is wired to a view model method
        // or to a local action.
        setContent {
            OrangeTheme {
                // The screen recomposes each time uiState emits, and collection pauses while the
                // lifecycle is below STARTED.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                IsicInputScreen(
                    state = state,
                    onIsicValueChange = viewModel::updateCardNumber,
                    onSurnameValueChange = viewModel::updateSurname,
                    onBack = { finish() },
                    onScanClick = {
                        scanLauncher.launch(Intent(this@PausalikIsicInputActivity, IsicScannerActivity::class.java))
                    },
                    onAddCardClick = viewModel::confirmAddCard
                )
            }
        }
    }

    /**
     * The three action callbacks default to no-ops, so the preview functions only need to pass the
     * two text-change lambdas.
     */
    @Composable
    internal fun IsicInputScreen(
        state: PausalikIsicInputActivityViewModel.UiState,
        onIsicValueChange: (String) -> Unit,
        onSurnameValueChange: (String) -> Unit,
        onBack: () -> Unit = {},
        onScanClick: () -> Unit = {},
        onAddCardClick: () -> Unit = {}
    ) {
        // The toolbar's back button calls onBack, which finishes the activity without setting a
        // result.
        Scaffold(
            topBar = {
                Toolbar(
                    titleRes = R.string.isic_itic_euro26_entry_screen_title,
                    onBackPressed = onBack
                )
            }
        ) { paddingValues ->
            if (state.isLoading) {
                // While loading, the form is replaced by the full-screen loader, so no edits or
                // taps reach the view model. This branch does not apply the Scaffold
                // paddingValues.
                Box(modifier = Modifier.fillMaxSize()) {
                    LoadingFullScreen(
                        textId = R.string.isic_euro_input_loading_add
                    )
                }
            } else {
                // Only the form branch uses the Scaffold padding, which keeps the content below
                // the toolbar.
                IsicFormScreen(
                    modifier = Modifier.padding(paddingValues),
                    surname = state.surname,
                    cardNumber = state.cardNumber,
                    submitEnabled = state.isSubmitEnabled,
                    error = state.error,
                    onSurnameChange = onSurnameValueChange,
                    onCardChange = onIsicValueChange,
                    onScanClick = onScanClick,
                    onSubmit = onAddCardClick
                )
            }
        }
    }

    /**
     * Stateless form. Every value and its error come from the arguments, and every change goes
     * back through the callbacks.
     */
    @Composable
    private fun IsicFormScreen(
        modifier: Modifier = Modifier,
        surname: String,
        cardNumber: String,
        submitEnabled: Boolean,
        error: PausalikIsicInputActivityViewModel.UiError?,
        onSurnameChange: (String) -> Unit,
        onCardChange: (String) -> Unit,
        onScanClick: () -> Unit,
        onSubmit: () -> Unit
    ) {
        // Colours come from the theme extras, not from the Material colour scheme.
        val colors = OrangeThemeExtras.colors
        val context = LocalContext.current
        // The error is split by subtype. For any other subtype, or for null, both values are null
        // and no error is shown.
        val fieldError = error as? PausalikIsicInputActivityViewModel.UiError.FieldError
        // A GeneralError is not tied to a field and drives the dialog at the end of the column.
        val generalError = error as? PausalikIsicInputActivityViewModel.UiError.GeneralError

        Column(
            modifier = modifier
                .fillMaxSize()
                .background(colors.surface),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            RevampedCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // A field is marked as in error only when the FieldError names that field. For
                    // example, field SURNAME highlights this box and not the card-number box.
                    CommonBasicTextField(
                        value = surname,
                        onValueChange = onSurnameChange,
                        labelId = R.string.isic_euro_input_last_name,
                        isError = fieldError?.field == PausalikIsicInputActivityViewModel.UiError.Field.SURNAME,
                        errorMessageId = fieldError?.messageRes
                    )

                    // Separates the two inputs inside the card.
                    HorizontalDivider(color = colors.outlineVariant)

                    // Typing here, or a scan result applied by the view model, updates cardNumber
                    // through uiState.
                    CommonBasicTextField(
                        value = cardNumber,
                        onValueChange = onCardChange,
                        labelId = R.string.isic_euro_input_card_number,
                        isError = fieldError?.field == PausalikIsicInputActivityViewModel.UiError.Field.CARD_NUMBER,
                        errorMessageId = fieldError?.messageRes
                    )

                    // The hint sits directly under the card-number field.
                    InfoMessage(messageRes = R.string.isic_form_number_hint)

                    // Adds to the column's 16.dp spacing, so the scan button sits about 32.dp
                    // below the hint.
                    Spacer(modifier = Modifier.height(16.dp))

                    // Launches the scanner through scanLauncher. Any values it returns reach the
                    // fields only after the view model updates uiState.
                    ElevatedButton(
                        onClick = onScanClick,
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.elevatedButtonColors(containerColor = colors.secondaryAction),
                        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp)
                    ) {
                        // The icon and label share the onSecondaryAction tint, which keeps them
                        // readable on the secondaryAction container.
                        Icon(
                            imageVector = Icons.Filled.CameraAlt,
                            contentDescription = "Camera",
                            tint = colors.onSecondaryAction
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        TypographyText(
                            text = stringResource(R.string.isic_euro_input_button_scan),
                            type = TypographyType.TitleSmall,
                            color = colors.onSecondaryAction
                        )
                    }
                }
            }

            // The outer column fills the screen, so this weighted spacer takes the leftover height
            // and pushes the submit button or prompt to the bottom.
            Spacer(modifier = Modifier.weight(1f))

            // The view model decides submitEnabled. When it is false, no button exists, so
            // confirmAddCard cannot be triggered from this screen.
            if (submitEnabled) {
                FilledButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    title = context.getString(R.string.isic_euro_input_button_activate),
                    action = onSubmit
                )
            } else {
                // Shown instead of the button to ask for the missing data, centred and lifted
                // 24.dp from the bottom.
                TypographyText(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.isic_euro_input_enter_data),
                    type = TypographyType.TitleMedium
                )
            }

            // General (non-field) errors are shown in a dialog.
            generalError?.let { ge ->
                ErrorAlertDialog(
                    message = stringResource(ge.messageRes)
                ) {
                    // Dismissing the dialog clears the error in the view model. The next uiState
                    // has no GeneralError, so the dialog is not composed again.
                    viewModel.clearError()
                }
            }
        }
    }

    // region Previews
    @Composable
    fun PreviewIsicInputScreenEmpty() {
        // Blank state: the form shows no errors and, if Empty disables submit, the enter-data
        // prompt.
        OrangeTheme {
            IsicInputScreen(
                state = PausalikIsicInputActivityViewModel.UiState.Empty,
                onIsicValueChange = { },
                onSurnameValueChange = { }
            )
        }
    }

    @Composable
    fun PreviewIsicInputScreenLoading() {
        // Because isLoading is true, the sample values are not shown and only the loader appears.
        OrangeTheme {
            IsicInputScreen(
                state = PausalikIsicInputActivityViewModel.UiState.Empty.copy(
                    isLoading = true,
                    cardNumber = "48424511",
                    surname = "Sample"
                ),
                onIsicValueChange = { },
                onSurnameValueChange = { }
            )
        }
    }

    @Composable
    fun PreviewIsicInputScreenError() {
        // An empty surname combined with a SURNAME FieldError shows the surname field in error
        // with that message, while the card-number field stays normal.
        OrangeTheme {
            IsicInputScreen(
                state = PausalikIsicInputActivityViewModel.UiState.Empty.copy(
                    cardNumber = "48424511",
                    surname = "",
                    error = PausalikIsicInputActivityViewModel.UiError.FieldError(
                        field = PausalikIsicInputActivityViewModel.UiError.Field.SURNAME,
                        messageRes = R.string.isic_euro_field_error_last_name
                    )
                ),
                onIsicValueChange = { },
                onSurnameValueChange = { }
            )
        }
    }

    // endregion
}
