/*
 * Holds shared color constants and a Material 3 theme that switches between a light and a dark
 * color scheme. Both schemes use the orange secondary color, while the dark scheme paints primary,
 * background and surface with surfaceColor. CommonTheme wraps its content in MaterialTheme with
 * the chosen scheme.
 */
package com.orange.omnis.library.common.ui.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val surfaceColor = Color(0xFF121212)
val orangeColor = Color(0xFFF16E00)
val doveGray = Color(0xFF6C6C6C)
val doveGray6 = Color(0xFF666666)
/**
 * Colors are ARGB, so the top byte is alpha: 0x99 of 0xFF is about 60% opacity, and 0x1E about
 * 12%.
 */
val white60 = Color(0x99FFFFFF)
val black12 = Color(0x1E000000)
val black38 = Color(0x61000000)
val black60 = Color(0x99000000)
val white10 = Color(0x1AFFFFFF)
val white12 = Color(0x1FFFFFFF)
val white38 = Color(0x61FFFFFF)

val cruise = Color(0xFFB8EBD6)
val emerald = Color(0xFF50BE87)
val mercury = Color(0xFFE5E5E5)
val mineShaft = Color(0xFF2A2A2A)
val silverChalice = Color(0xFFA7A7A7)
val whisper = Color(0xFFEBEBF5)
val scarpaFlow = Color(0xFF5A5A5E)
val dustyGray = Color(0xFF999999)
val tiaMaria = Color(0xFFCD3C14)
val cinnabar = Color(0xFFE23E1A)
val tundora = Color(0xFF414141)
val codGray = Color(0xFF1B1B1B)

/**
 * Only these eight roles are set here; all other roles keep the defaults of lightColorScheme.
 */
private val lightColors = lightColorScheme(
	primary = Color.White,
	onPrimary = Color.Black,
	secondary = orangeColor,
	onSecondary = Color.White,
	background = Color.White,
	onBackground = Color.Black,
	surface = Color.White,
	onSurface = Color.Black,
)

private val darkColors = darkColorScheme(
	primary = surfaceColor,
	onPrimary = Color.White,
	secondary = orangeColor,
	onSecondary = Color.White,
	background = surfaceColor,
	onBackground = Color.White,
	surface = surfaceColor,
	onSurface = Color.White,
)

/**
 * darkTheme defaults to the system setting, which is read during composition.
 */
@Composable
fun CommonTheme(
	darkTheme: Boolean = isSystemInDarkTheme(),
	content: @Composable () -> Unit
) {
	val colors = if (darkTheme) darkColors
	else lightColors

	MaterialTheme(
		colorScheme = colors,
		content = content
	)
}
