/*
 * Wraps outage dialog content in a theme that picks a light or dark custom palette and publishes
 * it through a composition local. It then nests the common theme and Material theme around the
 * content. Composables read the palette from LocalOutageDialogThemeCustomColorsPalette, and only
 * defaultText differs between the two palettes.
 */
package com.orange.omnis.outagedialog.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.orange.omnis.library.common.ui.compose.CommonTheme

val doveGray = Color(0xFF6C6C6C)
val white60 = Color(0x99FFFFFF)
val black12 = Color(0x1E000000)
val black60 = Color(0x99000000)
val white12 = Color(0x1EFFFFFF)
val cruise = Color(0xFFB8EBD6)
val emerald = Color(0xFF50BE87)

/**
 * Readers outside OutageDialogTheme get the default palette, whose defaultText is
 * Color.Unspecified.
 */
val LocalOutageDialogThemeCustomColorsPalette =
    staticCompositionLocalOf { OutageDialogCustomColorsPalette() }

val LightOutageDialogThemeCustomColorsPalette =
    OutageDialogCustomColorsPalette(defaultText = Color.Black)

val DarkOutageDialogThemeCustomColorsPalette =
    OutageDialogCustomColorsPalette(defaultText = Color.White)

@Composable
fun OutageDialogTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // darkTheme follows the system setting unless the caller passes it; for example, false yields
    // black text.
    val customColorsPalette = if (darkTheme) {
        DarkOutageDialogThemeCustomColorsPalette
    } else {
        LightOutageDialogThemeCustomColorsPalette
    }
    CompositionLocalProvider(
        LocalOutageDialogThemeCustomColorsPalette provides customColorsPalette
    ) {
        CommonTheme {
            MaterialTheme(
                content = content
            )
        }
    }
}
