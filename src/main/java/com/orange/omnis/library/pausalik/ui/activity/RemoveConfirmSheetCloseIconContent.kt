package com.orange.omnis.library.pausalik.ui.activity

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import androidx.compose.material.icons.Icons

import androidx.compose.material.icons.filled.Close

import com.orange.omnis.library.common.ui.compose.theme.CustomColorsPalette

/**
 * Close icon for the remove-confirmation sheet.
 *
 * @param colors shared palette of the activity.
 */
internal class RemoveConfirmSheetCloseIconContent(
    private val colors: CustomColorsPalette,
) {

    /**
     * Composes the close icon tinted with the palette's primary content color.
     */
    @Composable
    operator fun invoke() {
        // Same icon expression, "Close" label and tint as the options sheet's close button. This
        // class draws no button and handles no click.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            tint = colors.onSurfaceContainerPrimary,
        )
    }
}
