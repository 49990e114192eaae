package com.orange.omnis.library.pausalik.ui.activity

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import B0.b_2

import D0.g_2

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
            imageVector = g_2.a(b_2.a.a()),
            contentDescription = "Close",
            tint = colors.onSurfaceContainerPrimary,
        )
    }
}
