package com.orange.omnis.library.pausalik.ui.activity

import androidx.compose.runtime.Composable

import com.orange.omnis.library.common.ui.compose.views.Toolbar

/**
 * Topbar content for the screen.
 *
 * @param onBack callback invoked when the user taps the back arrow.
 */
internal class PausalikOverallScreenToolbarContent(
    private val onBack: () -> Unit,
) {

    /**
     * Composes the toolbar with a back action.
     */
    @Composable
    operator fun invoke() {
        // Only the back action is passed to Toolbar.
        Toolbar(onBackPressed = onBack)
    }
}
