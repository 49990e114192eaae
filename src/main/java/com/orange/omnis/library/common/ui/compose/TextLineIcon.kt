package com.orange.omnis.library.common.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Text with an icon drawn to the left of the line [lineIndex], vertically centred on that line
 * and separated from it by [spacing]. Named as in Kotlin for Java callers, which cannot call the
 * name that its Color, TextUnit and Dp parameters otherwise give it.
 */
@Composable
@JvmName("TextLineIcon")
fun TextLineIcon(
	text: String,
	icon: ImageVector,
	modifier: Modifier = Modifier,
	textColor: Color = Color.Unspecified,
	fontSize: TextUnit = TextUnit.Unspecified,
	fontWeight: FontWeight? = null,
	spacing: Dp = 0.dp,
	lineIndex: Int = 0,
	iconColor: Color = Color.Black
) {

	val painter = rememberVectorPainter(icon)

	// Remembered state: onTextLayout writes it and drawBehind reads it later in the
	// same frame; only drawing reads it, so changing it causes no recomposition.
	var lineTop by remember { mutableStateOf(0f) }
	var lineBottom by remember { mutableStateOf(0f) }
	var lineLeft by remember { mutableStateOf(0f) }

	val density = LocalDensity.current

	val iconSize = with(density) { Size(icon.defaultWidth.toPx(), icon.defaultHeight.toPx()) }

	val spacingPx = with(density) { spacing.toPx() }

	// FontSynthesis.None stops fake bold or italic when the font lacks that weight or style.
	val textStyle = TextStyle(fontSynthesis = FontSynthesis.None)

	Text(
		text = text,
		modifier = modifier
			.drawBehind {

				// This is negative when lineLeft is 0, so the icon is drawn outside the Text
				// bounds. For example, a 24px icon with 8px spacing gives x = -32.
				val x: Float = (lineLeft - iconSize.width) - spacingPx
				// Centres the icon on the line. For example, top 10 and bottom 40 with a 24px icon
				// give y = 25 - 12 = 13.
				val y: Float = ((lineTop + ((lineBottom - lineTop) / 2)) - iconSize.height / 2)

				translate(x, y) {

					with(painter) {

						draw(painter.intrinsicSize, colorFilter = ColorFilter.tint(iconColor))
					}
				}
			},
		color = textColor,
		fontSize = fontSize,
		fontWeight = fontWeight,
		onTextLayout = { layoutResult ->
			// Position of the target line, used by drawBehind to place the icon
			if (layoutResult.lineCount > lineIndex) {
				// If lineIndex is beyond lineCount, these stay 0 and the icon sits against the
				// first line's top-left.
				lineTop = layoutResult.getLineTop(lineIndex)
				lineBottom = layoutResult.getLineBottom(lineIndex)
				lineLeft = layoutResult.getLineLeft(lineIndex)
			}
		},
		style = textStyle
	)
}
