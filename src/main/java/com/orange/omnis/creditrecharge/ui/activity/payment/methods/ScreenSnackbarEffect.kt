/*
 * Shows the error message in the snackbar host, and only after showSnackbar returns tells the view
 * model through onSnackbarShown.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal class ScreenSnackbarEffect(
    private val snackbarHostState: SnackbarHostState,
    private val errorMessage: String,
    private val activity: InAppCreditRechargePaymentMethodsActivity,
) {
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") coroutineScope: CoroutineScope,
    ) {
        snackbarHostState.showSnackbar(message = errorMessage)

        // Reached once showSnackbar resumes, after the snackbar is dismissed or times out; if the
        // coroutine is cancelled first, this call is skipped.
        activity.viewModel.onSnackbarShown()
    }
}
