/*
 * Starts the error snackbar from an effect. invoke launches ScreenSnackbarEffect with the stored
 * message and activity in the held CoroutineScope, and returns without waiting for it.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ScreenLaunchEffect(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val errorMessage: String,
    private val activity: InAppCreditRechargePaymentMethodsActivity,
) {
    // Shows the snackbar in the screen's own scope, not in the effect's scope.
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") effectScope: CoroutineScope,
    ) {
        // launch returns at once; the snackbar and the view-model notice then run in this new
        // child coroutine.
        scope.launch {
            ScreenSnackbarEffect(snackbarHostState, errorMessage, activity)(this)
        }
    }
}
