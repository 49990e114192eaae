/*
 * Chooses a light or dark custom palette and passes it, with a fixed palette, to all composed
 * content through composition locals, then wraps that content in MaterialTheme with the app
 * typography. Callers read the values back through OrangeThemeExtras. Outside OrangeTheme, those
 * reads fall back to the default palettes built by the locals' factories.
 */
package com.orange.omnis.library.common.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Each field takes the LightColors constant of the same name, so a light-mode role is changed in
 * LightColors rather than here.
 */
val LightCustomColorsPalette = CustomColorsPalette(
    // Surfaces & Containers
    surface = LightColors.Surface,
    onSurface = LightColors.OnSurface,
    surfaceContainerHigh = LightColors.SurfaceContainerHigh,
    surfaceContainerMedium = LightColors.SurfaceContainerMedium,
    surfaceContainerLow = LightColors.SurfaceContainerLow,
    onSurfaceContainerPrimary = LightColors.OnSurfaceContainerPrimary,
    onSurfaceContainerSecondary = LightColors.OnSurfaceContainerSecondary,

    // Core Actions
    primaryAction = LightColors.PrimaryAction,
    onPrimaryAction = LightColors.OnPrimaryAction,
    secondaryAction = LightColors.SecondaryAction,
    onSecondaryAction = LightColors.OnSecondaryAction,

    // Accent
    accent = LightColors.Accent,
    onAccent = LightColors.OnAccent,
    accentAccessible = LightColors.AccentAccessible,

    // Outline
    outline = LightColors.Outline,
    outlineVariant = LightColors.OutlineVariant,
)

/**
 * Dark counterpart that fills the same fields one by one from DarkColors.
 */
val DarkCustomColorsPalette = CustomColorsPalette(
    surface = DarkColors.Surface,
    onSurface = DarkColors.OnSurface,
    surfaceContainerHigh = DarkColors.SurfaceContainerHigh,
    surfaceContainerMedium = DarkColors.SurfaceContainerMedium,
    surfaceContainerLow = DarkColors.SurfaceContainerLow,
    onSurfaceContainerPrimary = DarkColors.OnSurfaceContainerPrimary,
    onSurfaceContainerSecondary = DarkColors.OnSurfaceContainerSecondary,
    primaryAction = DarkColors.PrimaryAction,
    onPrimaryAction = DarkColors.OnPrimaryAction,
    secondaryAction = DarkColors.SecondaryAction,
    onSecondaryAction = DarkColors.OnSecondaryAction,
    accent = DarkColors.Accent,
    onAccent = DarkColors.OnAccent,
    accentAccessible = DarkColors.AccentAccessible,
    outline = DarkColors.Outline,
    outlineVariant = DarkColors.OutlineVariant,
)

/**
 * Because this local is static, providing a new value, as when darkTheme flips, recomposes
 * everything under the provider instead of tracking single readers. The no-argument palette is
 * used only when no OrangeTheme is above the reader.
 */
val LocalCustomColorsPalette = staticCompositionLocalOf { CustomColorsPalette() }
val LocalFixedColors = staticCompositionLocalOf { FixedColorsPalette() }

@Composable
fun OrangeTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // darkTheme defaults to the system setting, and any explicit argument overrides it. Both
    // palettes are top-level values, so recomposition picks an existing object instead of building
    // a new one.
    val customPalette = if (darkTheme) DarkCustomColorsPalette else LightCustomColorsPalette

    CompositionLocalProvider(
        LocalCustomColorsPalette provides customPalette,
        LocalFixedColors provides FixedColorsPalette(),
    ) {
        // Only typography is passed, so MaterialTheme keeps its own default color scheme, and the
        // custom colors reach content only through the locals provided above.
        MaterialTheme(
            typography = AppTypography,
            content = content,
        )
    }
}
