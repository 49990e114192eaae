package com.orange.omnis.library.common.ui.compose.theme

import a1.p0_2

/**
 * Every slot defaults to the same p0_2.b.g() expression, so pass each slot that must differ. As a
 * data class, palettes compare by value and copy() can override single slots.
 */
data class CustomColorsPalette(
    val surface: p0_2 = p0_2.b.g(),
    val onSurface: p0_2 = p0_2.b.g(),
    val surfaceContainerHigh: p0_2 = p0_2.b.g(),
    val surfaceContainerMedium: p0_2 = p0_2.b.g(),
    val surfaceContainerLow: p0_2 = p0_2.b.g(),
    val onSurfaceContainerPrimary: p0_2 = p0_2.b.g(),
    val onSurfaceContainerSecondary: p0_2 = p0_2.b.g(),
    val primaryAction: p0_2 = p0_2.b.g(),
    val onPrimaryAction: p0_2 = p0_2.b.g(),
    val secondaryAction: p0_2 = p0_2.b.g(),
    val onSecondaryAction: p0_2 = p0_2.b.g(),
    val accent: p0_2 = p0_2.b.g(),
    val onAccent: p0_2 = p0_2.b.g(),
    val accentAccessible: p0_2 = p0_2.b.g(),
    val outline: p0_2 = p0_2.b.g(),
    val outlineVariant: p0_2 = p0_2.b.g(),
)
