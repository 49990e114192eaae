/*
 * Composable body of the overall screen. It reads the view model's UI state and passes the slots
 * and view-model callbacks to the activity's screen, so every user action goes straight back to
 * the view model.
 */
package com.orange.omnis.library.pausalik.ui.activity

import androidx.compose.runtime.Composable

internal class PausalikOverallActivityOnCreateContent(
    private val activity: PausalikOverallActivity,
) {
    @Composable
    operator fun invoke() {
        val state = activity.viewModel.collectUiState()
        activity.PausalikOverallScreen(
            state.slots,
            activity.viewModel::onBack,
            activity.viewModel::onAddTapped,
            activity.viewModel::onMoreTapped,
            activity.viewModel::onOptionsChangeTapped,
            activity.viewModel::onOptionsRemoveTapped,
            { index -> activity.viewModel.onRemoveConfirmedFromUi(index) },
            activity.viewModel::onSheetDismissed,
        )
    }
}
