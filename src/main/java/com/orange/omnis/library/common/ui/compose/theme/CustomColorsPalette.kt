package com.orange.omnis.library.common.ui.compose.theme

import androidx.compose.ui.graphics.Color as p0_2

/**
 * Every slot defaults to the same p0_2.Unspecified expression, so pass each slot that must differ. As a
 * data class, palettes compare by value and copy() can override single slots.
 */
data class CustomColorsPalette(
    val surface: p0_2 = p0_2.Unspecified,
    val onSurface: p0_2 = p0_2.Unspecified,
    val surfaceContainerHigh: p0_2 = p0_2.Unspecified,
    val surfaceContainerMedium: p0_2 = p0_2.Unspecified,
    val surfaceContainerLow: p0_2 = p0_2.Unspecified,
    val onSurfaceContainerPrimary: p0_2 = p0_2.Unspecified,
    val onSurfaceContainerSecondary: p0_2 = p0_2.Unspecified,
    val primaryAction: p0_2 = p0_2.Unspecified,
    val onPrimaryAction: p0_2 = p0_2.Unspecified,
    val secondaryAction: p0_2 = p0_2.Unspecified,
    val onSecondaryAction: p0_2 = p0_2.Unspecified,
    val accent: p0_2 = p0_2.Unspecified,
    val onAccent: p0_2 = p0_2.Unspecified,
    val accentAccessible: p0_2 = p0_2.Unspecified,
    val outline: p0_2 = p0_2.Unspecified,
    val outlineVariant: p0_2 = p0_2.Unspecified,
)
