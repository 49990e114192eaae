/*
 * Wraps Compose content in Material 3 with one of two fixed color schemes, chosen by a flag that
 * defaults to the system dark mode setting. Both keep the orange secondary with white text on it;
 * the other roles swap white and a dark gray between them.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.paymentmethod

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.graphics.Color

/**
 * Public, unlike the schemes, so other code can reuse the dark-scheme gray.
 */
val surfaceColor = Color(0xFF121212)
val orangeColor = Color(0xFFF16E00)

private val LightColors = lightColorScheme(
    primary = Color.White,
    onPrimary = Color.Black,
    secondary = orangeColor,
    onSecondary = Color.White,
    background = Color.White,
    onBackground = Color.Black,
    surface = Color.White,
    onSurface = Color.Black,
)

private val DarkColors = darkColorScheme(
    primary = surfaceColor,
    onPrimary = Color.White,
    secondary = orangeColor,
    onSecondary = Color.White,
    background = surfaceColor,
    onBackground = Color.White,
    surface = surfaceColor,
    onSurface = Color.White,
)

@Composable
fun InvoicesTheme(
    useDarkColors: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = if (useDarkColors) DarkColors else LightColors,
        content = content,
    )
}
