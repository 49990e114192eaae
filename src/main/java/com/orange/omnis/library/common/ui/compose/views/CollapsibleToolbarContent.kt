/*
 * Renders a title and an optional subtitle stacked inside a collapsing toolbar. Both texts fade
 * with alpha, and the caller can shrink their sizes as the toolbar collapses. The caller drives
 * all motion through the alpha, text-size and collapsedFraction parameters, so this composable
 * holds no state of its own.
 */
package com.orange.omnis.library.common.ui.compose.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.orange.omnis.library.common.ui.compose.theme.OrangeThemeExtras

@Composable
fun CollapsibleToolbarContent(
    title: String?,
    subtitle: String?,
    alpha: Float,
    titleTextSize: TextUnit,
    collapsedFraction: Float,
    subtitleTextSize: TextUnit
) {
    // The 4 dp gap applies only when both texts are drawn; with a single text there is no spacing.
    Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        title?.let {
            // Setting line height equal to font size, centred and untrimmed, keeps each line box
            // one font size tall, so the box shrinks in step with titleTextSize.
            Text(
                text = title,
                color = OrangeThemeExtras.colors.onSurface.copy(alpha = alpha),
                fontWeight = FontWeight.SemiBold,
                style = TextStyle(
                    fontSize = titleTextSize,
                    lineHeight = titleTextSize,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                )
            )
        }
        if (subtitle != null) {
            // The subtitle is hidden once the toolbar is mostly collapsed
            if (collapsedFraction < 0.75f) {
                // This text is drawn only while collapsedFraction is below 0.75: 0.5 shows it,
                // while 0.75 or 0.9 removes it from the layout.
                Text(
                    text = subtitle,
                    color = OrangeThemeExtras.colors.onSurface.copy(alpha = alpha),
                    fontWeight = FontWeight.Medium,
                    style = TextStyle(
                        fontSize = subtitleTextSize,
                        lineHeight = subtitleTextSize,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    )
                )
            }
        }
    }
}
