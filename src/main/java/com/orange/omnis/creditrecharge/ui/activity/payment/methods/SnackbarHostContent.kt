/*
 * Composable wrapper that places a Material 3 SnackbarHost showing whatever snackbars are raised
 * on the given SnackbarHostState.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

private class SnackbarHostContent(
    private val snackbarHostState: SnackbarHostState,
) {
    @Composable
    operator fun invoke() {
        SnackbarHost(hostState = snackbarHostState)
    }
}
