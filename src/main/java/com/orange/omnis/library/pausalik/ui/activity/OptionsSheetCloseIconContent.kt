/*
 * Draws the close icon for an options sheet, tinted from the palette. It has no click handling of
 * its own, so any action must come from the caller.
 */
package com.orange.omnis.library.pausalik.ui.activity

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.orange.omnis.library.common.ui.compose.theme.CustomColorsPalette

internal class OptionsSheetCloseIconContent(val colors: CustomColorsPalette) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            tint = colors.onSurfaceContainerPrimary)
    }
}
