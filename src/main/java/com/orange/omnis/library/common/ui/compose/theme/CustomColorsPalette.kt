package com.orange.omnis.library.common.ui.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Every slot defaults to the same Color.Unspecified expression, so pass each slot that must differ. As a
 * data class, palettes compare by value and copy() can override single slots.
 */
data class CustomColorsPalette(
    val surface: Color = Color.Unspecified,
    val onSurface: Color = Color.Unspecified,
    val surfaceContainerHigh: Color = Color.Unspecified,
    val surfaceContainerMedium: Color = Color.Unspecified,
    val surfaceContainerLow: Color = Color.Unspecified,
    val onSurfaceContainerPrimary: Color = Color.Unspecified,
    val onSurfaceContainerSecondary: Color = Color.Unspecified,
    val primaryAction: Color = Color.Unspecified,
    val onPrimaryAction: Color = Color.Unspecified,
    val secondaryAction: Color = Color.Unspecified,
    val onSecondaryAction: Color = Color.Unspecified,
    val accent: Color = Color.Unspecified,
    val onAccent: Color = Color.Unspecified,
    val accentAccessible: Color = Color.Unspecified,
    val outline: Color = Color.Unspecified,
    val outlineVariant: Color = Color.Unspecified,
)
