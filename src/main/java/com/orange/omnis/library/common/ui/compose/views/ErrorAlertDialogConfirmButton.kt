/*
 * Shows the fixed "OK" label for an error dialog's confirm button, coloured from the supplied
 * palette at 16 sp.
 */
package com.orange.omnis.library.common.ui.compose.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.orange.omnis.library.common.ui.compose.theme.CustomColorsPalette

@Composable
fun ErrorAlertDialogConfirmButton(colors: CustomColorsPalette) {
    Text(
        text = "OK",
        color = colors.onSurfaceContainerPrimary,
        fontSize = 16.sp
    )
}
