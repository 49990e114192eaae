/*
 * Holds the care widget's four theme colors; the first three default to Color.Unspecified and
 * transparent defaults to Color.Transparent.
 */
package com.orange.omnis.library.osk.carewidget.ui

import androidx.compose.ui.graphics.Color

data class OskCareWidgetCustomColorsPalette(
    val defaultText: Color = Color.Unspecified,
    val gradient: Color = Color.Unspecified,
    val opacityBackground: Color = Color.Unspecified,
    val transparent: Color = Color.Transparent
)
