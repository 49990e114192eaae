/*
 * Defines each dark-theme slot by reusing a shared colour constant, with one slot per field of
 * CustomColorsPalette.
 */
package com.orange.omnis.library.common.ui.compose.theme

@Suppress("Unused", "MemberVisibilityCanBePrivate")
internal object DarkColors {
    // Surface styles
    val Surface = NeutralColors.Black
    val OnSurface = NeutralColors.White

    // Surface container styles
    val SurfaceContainerHigh = DarkThemeColors.Emperor
    val SurfaceContainerMedium = DarkThemeColors.Tundora
    /**
     * SurfaceContainerLow reuses the Surface colour, so low containers blend into the background.
     */
    val SurfaceContainerLow = NeutralColors.Black
    val OnSurfaceContainerPrimary = NeutralColors.White
    val OnSurfaceContainerSecondary = DarkThemeColors.Nobel

    // Action styles
    val PrimaryAction = BrandColors.OrangeBlaze
    val OnPrimaryAction = NeutralColors.White
    val SecondaryAction = NeutralColors.Black
    val OnSecondaryAction = NeutralColors.White

    // Accent styles
    val Accent = BrandColors.OrangeFlash
    val OnAccent = NeutralColors.White
    /**
     * AccentAccessible takes the deeper OrangeBlaze, the same colour as PrimaryAction, rather than
     * Accent's OrangeFlash.
     */
    val AccentAccessible = BrandColors.OrangeBlaze

    // Misc
    val Outline = NeutralColors.White
    val OutlineVariant = DarkThemeColors.Nobel
}
