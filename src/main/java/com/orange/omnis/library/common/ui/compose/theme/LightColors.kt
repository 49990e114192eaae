/*
 * Maps each light-mode color role onto a shared neutral or brand constant, and
 * LightCustomColorsPalette in OrangeTheme copies every value into the field of the same name.
 */
package com.orange.omnis.library.common.ui.compose.theme

internal object LightColors {
    // Surface & Containers
    val Surface = NeutralColors.Gallery
    val OnSurface = NeutralColors.Black
    val SurfaceContainerHigh = NeutralColors.White
    val SurfaceContainerMedium = NeutralColors.Gallery
    val SurfaceContainerLow = BrandColors.Alabaster
    val OnSurfaceContainerPrimary = NeutralColors.Black
    val OnSurfaceContainerSecondary = NeutralColors.DoveGray

    // Core Actions
    val PrimaryAction = BrandColors.OrangeBlaze
    val OnPrimaryAction = NeutralColors.White
    val SecondaryAction = NeutralColors.Black
    val OnSecondaryAction = NeutralColors.White

    // Accent
    val Accent = BrandColors.OrangeFlash
    val OnAccent = NeutralColors.White
    /**
     * Reuses the primary action constant rather than Accent, so a change to OrangeBlaze moves both
     * PrimaryAction and AccentAccessible together.
     */
    val AccentAccessible = BrandColors.OrangeBlaze

    // Outline
    val Outline = NeutralColors.Black
    val OutlineVariant = NeutralColors.Silver
}
