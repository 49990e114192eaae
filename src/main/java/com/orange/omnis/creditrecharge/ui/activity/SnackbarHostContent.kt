package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Composable wrapper for [SnackbarHost].
 *
 * @param snackbarHostState The snackbar host state.
 */
@Composable
internal fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    // Only snackbars requested through this same state instance appear in this host.
    SnackbarHost(snackbarHostState)
}
