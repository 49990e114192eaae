package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows an error message using a [Snackbar] and then notifies the view model that the snackbar was shown.
 *
 * @param scope The coroutine scope used to launch the snackbar.
 * @param snackbarHostState The state that manages the snackbar host.
 * @param errorMessage The error message to display.
 * @param activity The [InAppCreditRechargeActivity] containing the view model.
 */
internal fun showErrorSnackbar(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    errorMessage: String,
    activity: InAppCreditRechargeActivity,
) {
    scope.launch {
        snackbarHostState.showSnackbar(errorMessage)
        // showSnackbar suspends until the snackbar is dismissed or times out, so the view model
        // hears of it only afterwards, and never if the scope is cancelled first.
        activity.viewModel.onSnackbarShown()
    }
}
