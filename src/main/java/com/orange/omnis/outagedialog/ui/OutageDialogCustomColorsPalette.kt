/*
 * Custom outage dialog colors; text defaults to Unspecified until a theme sets it.
 */
package com.orange.omnis.outagedialog.ui

import androidx.compose.ui.graphics.Color

data class OutageDialogCustomColorsPalette(
    val defaultText: Color = Color.Unspecified,
    val transparent: Color = Color.Transparent,
)
