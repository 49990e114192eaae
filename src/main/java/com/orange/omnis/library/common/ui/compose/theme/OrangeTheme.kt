package com.orange.omnis.library.common.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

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
 * Must set the same roles as LightCustomColorsPalette, because any field left out falls back to
 * the CustomColorsPalette default.
 */
val DarkCustomColorsPalette = CustomColorsPalette(
    surface = DarkColors.surface,
    onSurface = DarkColors.onSurface,
    surfaceContainerHigh = DarkColors.surfaceContainerHigh,
    surfaceContainerMedium = DarkColors.surfaceContainerMedium,
    surfaceContainerLow = DarkColors.surfaceContainerLow,
    onSurfaceContainerPrimary = DarkColors.onSurfaceContainerPrimary,
    onSurfaceContainerSecondary = DarkColors.onSurfaceContainerSecondary,
    primaryAction = DarkColors.primaryAction,
    onPrimaryAction = DarkColors.onPrimaryAction,
    secondaryAction = DarkColors.secondaryAction,
    onSecondaryAction = DarkColors.onSecondaryAction,
    accent = DarkColors.accent,
    onAccent = DarkColors.onAccent,
    accentAccessible = DarkColors.accentAccessible,
    outline = DarkColors.outline,
    outlineVariant = DarkColors.outlineVariant,
)

/**
 * These are static locals, so providing a new value recomposes everything below the provider.
 * Reads with no provider get default-constructed palettes.
 */
val LocalCustomColorsPalette = staticCompositionLocalOf { CustomColorsPalette() }
val LocalFixedColors = staticCompositionLocalOf { FixedColorsPalette() }

@Composable
fun OrangeTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // darkTheme defaults to the system setting. Only this custom palette switches with it.
    val customPalette = if (darkTheme) DarkCustomColorsPalette else LightCustomColorsPalette

    CompositionLocalProvider(
        LocalCustomColorsPalette provides customPalette,
        LocalFixedColors provides FixedColorsPalette(),
    ) {
        // No colorScheme is passed, so MaterialTheme.colorScheme keeps the Material default and
        // ignores darkTheme. Themed colors come from OrangeThemeExtras.
        MaterialTheme(
            typography = appTypography,
            content = content,
        )
    }
}
