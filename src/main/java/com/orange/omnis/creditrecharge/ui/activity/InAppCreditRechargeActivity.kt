/*
 * Hosts a Compose form for recharging credit: the user types or picks a phone number, opens an
 * amount picker and submits. The view model owns all form state, and the screen reads it through
 * Compose state objects, so its updates recompose the matching widgets. Two view model flows drive
 * side effects: available amounts open a picker dialog, and a redirect value starts the payment
 * methods activity. onCreate must initialise the view model before it starts observing and sets
 * the content.
 */
package com.orange.omnis.creditrecharge.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.creditrecharge.R
import com.orange.omnis.creditrecharge.ui.InAppCreditTheme
import com.orange.omnis.creditrecharge.ui.InAppCreditThemeCustomColorsPalette
import com.orange.omnis.creditrecharge.ui.activity.payment.methods.InAppCreditRechargePaymentMethodsActivity
import com.orange.omnis.creditrecharge.ui.dialog.InAppCreditRechargeDialogManager
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.library.common.utils.extensions.collectIn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance

class InAppCreditRechargeActivity : BaseActivity() {
    companion object {
        private const val ARG_REUSE_LATEST_PAYMENT_PARAMS = "ARG_REUSE_LATEST_PAYMENT_PARAMS"

        /**
         * Callers choose up front whether the view model should reuse the latest payment
         * parameters; the flag travels as an intent extra and is read back in onCreate.
         */
        fun buildIntent(context: Context, reuseLatestPaymentParams: Boolean): Intent {
            return Intent(context, InAppCreditRechargeActivity::class.java).apply {
                putExtra(ARG_REUSE_LATEST_PAYMENT_PARAMS, reuseLatestPaymentParams)
            }
        }
    }

    val viewModel by instance<InAppCreditRechargeViewModel>()
    private val inAppCreditRechargeDialogManager by instance<InAppCreditRechargeDialogManager>()

    /**
     * A getter rather than a stored value, so it reads the current intent each time; a missing
     * extra counts as false.
     */
    private val shouldReuseLatestPaymentParams
        get() = intent.getBooleanExtra(
            ARG_REUSE_LATEST_PAYMENT_PARAMS,
            false
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the flows are collected and before the first composition, so the first state
        // the screen reads already reflects the flag.
        viewModel.initWithReuseLatestPaymentParams(shouldReuseLatestPaymentParams)
        observeViewModel()

        setContent {
            InAppCreditRechargeScreen()
        }
    }

    private fun observeViewModel() {
        // Null emissions are dropped, so the dialog opens only for a real amount list; the current
        // selection and the view model's callback go with it, so a pick is handed back to the view
        // model.
        viewModel.creditAmountsObservable.filterNotNull().collectIn(this) { creditAmounts ->
            inAppCreditRechargeDialogManager.showAmountPickerDialog(this@InAppCreditRechargeActivity, creditAmounts, viewModel.selectedCreditAmount, viewModel.onAmountSelectCallback)
        }

        // Each non-null redirect value is wrapped by the payment methods activity's own intent
        // builder before it is started.
        viewModel.paymentMethodsRedirectObservable.filterNotNull().collectIn(this) { redirectIntent ->
            this@InAppCreditRechargeActivity.startActivity(InAppCreditRechargePaymentMethodsActivity.buildNewPaymentIntent(this@InAppCreditRechargeActivity, redirectIntent))
        }
    }

    /**
     * Full-width primary button whose title is always shown in upper case, whatever case the
     * caller passes.
     */
    @Composable
    fun FilledButton(title: String, action: () -> Unit) {
        Button(
            onClick = action, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme
                    .primary,
                contentColor = MaterialTheme
                    .colorScheme.onPrimary
            ), shape = RoundedCornerShape(4.dp)
        ) {
            Text(
                text = title.uppercase(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif,
                letterSpacing = 1.25.sp,
            )
        }
    }

    /**
     * Fixed-size outlined button that doubles as a loader: while loading it is disabled, so
     * repeated taps do nothing.
     */
    @Composable
    fun OutlinedLoaderButton(title: String, isLoadingVisible: Boolean, onButtonClick: () -> Unit) {
        // The fixed 80 by 36 size and the removed content padding leave room for the 20 dp spinner
        // without resizing the button when it swaps with the title.
        OutlinedButton(
            onClick = onButtonClick,
            modifier = Modifier
                .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
                .width(80.dp)
                .height(36.dp),
            enabled = !isLoadingVisible,
            contentPadding = PaddingValues(),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colorScheme.secondary
            ),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.secondary),
            shape = RoundedCornerShape(4.dp)
        ) {
            if (isLoadingVisible) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp))
            } else {
                Text(
                    text = title,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }

    /**
     * The form itself: phone field, suggested numbers, the chosen amount, the amount button and
     * the validate button.
     */
    @Composable
    private fun InAppCreditRechargeScreen() {
        val coroutineScope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }
        // Each view model value is a Compose state object kept by remember; reading it through the
        // delegate subscribes this composable, so a change in the view model recomposes the form.
        val inputPhoneNumber by remember { viewModel.phoneNumber }
        val suggestedPhoneNumbers by remember { viewModel.suggestedPhoneNumbers }
        val phoneError by remember { viewModel.phoneInputErrorMessage }
        val selectedCreditAmount by remember { viewModel.selectedCreditAmountText }
        val amountSelectionButtonTitle by remember { viewModel.amountSelectionButtonTitle }
        val isLoadingVisible by remember { viewModel.loaderVisibility }
        val submissionError by remember { viewModel.submissionErrorObservable }
        // Transparent containers leave only the indicator line visible, and focused and unfocused
        // lines share the primary colour, so the line changes colour only in the error state.
        val textFieldColors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            focusedIndicatorColor = MaterialTheme.colorScheme.primary,
            unfocusedIndicatorColor = MaterialTheme.colorScheme.primary,
            errorIndicatorColor = InAppCreditThemeCustomColorsPalette.current.errorColor,
            focusedLabelColor = MaterialTheme.colorScheme.primary,
            unfocusedLabelColor = InAppCreditThemeCustomColorsPalette.current.subtitleTextColor,
            errorLabelColor = InAppCreditThemeCustomColorsPalette.current.defaultText,
            cursorColor = InAppCreditThemeCustomColorsPalette.current.defaultText
        )

        // The effect key is constant, so a snackbar is shown once each time the error becomes
        // non-null; if the text changes from one error to another with no null in between, the
        // effect is not relaunched and no second snackbar appears.
        submissionError?.let { error ->
            LaunchedEffect(true) {
                // The snackbar runs in the screen's remembered scope, so it keeps running even if
                // the error goes back to null and the effect leaves the composition.
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(error)
                }
            }
        }

        InAppCreditTheme {
            Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { innerPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(innerPadding)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // A null phone number is shown as an empty field; every keystroke goes to the
                    // view model, which owns the value that is drawn back.
                    TextField(
                        value = inputPhoneNumber.orEmpty(),
                        onValueChange = { viewModel.onPhoneNumberUpdate(it) },
                        modifier = Modifier.fillMaxWidth(),
                        isError = phoneError != null,
                        supportingText = { phoneError?.let { Text(text = it) } },
                        colors = textFieldColors
                    )
                    // Each suggestion is a text button that sends the same update as typing, so a
                    // tap replaces the field's content with that number.
                    suggestedPhoneNumbers.forEach { suggestedPhoneNumber ->
                        TextButton(onClick = { viewModel.onPhoneNumberUpdate(suggestedPhoneNumber) }) {
                            Text(text = suggestedPhoneNumber)
                        }
                    }
                    // Only a title is passed, so the subtitle row is never drawn here; a null or
                    // blank amount text draws nothing.
                    TitleAndSubtitle(title = selectedCreditAmount)
                    // A null button title shows as an empty label, and the loader flag from the
                    // view model swaps the title for the spinner.
                    OutlinedLoaderButton(
                        title = amountSelectionButtonTitle.orEmpty(),
                        isLoadingVisible = isLoadingVisible,
                        onButtonClick = { viewModel.onAvailableAmountsCheckSelected() }
                    )
                    // Validation and submission are left entirely to the view model; failures come
                    // back through the submission error handled above.
                    FilledButton(
                        title = stringResource(R.string.in_app_credit_recharge_validate),
                        action = { viewModel.onSubmit() }
                    )
                }
            }
        }
    }

    /**
     * Draws a bold title above a smaller subtitle, skipping either one when it is null or blank,
     * so an empty call yields an empty column.
     */
    @Composable
    fun TitleAndSubtitle(title: String? = null, subtitle: String? = null) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.CenterHorizontally) {
            title?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            subtitle?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    color = InAppCreditThemeCustomColorsPalette.current.subtitleTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }

    /**
     * Renders the same form as the activity, reading the same view model state.
     */
    @Preview(showBackground = true)
    @Composable
    private fun Preview_MyComposable() {
        InAppCreditRechargeScreen()
    }
}
