/*
 * Draws a Text in one of the theme's type roles and lets callers override single style properties.
 * TypographyText looks up the role through getTextStyle in MaterialTheme.typography, then copies
 * that style with any overrides that were passed and a centred, untrimmed line height style.
 */
package com.orange.omnis.library.common.ui.compose.theme.typography

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.orange.omnis.library.common.ui.compose.theme.OrangeThemeExtras

/**
 * Each TextUnit parameter defaults to Unspecified, which keeps the style's own value; fontFamily
 * holds a FontWeight and replaces only the weight.
 */
@Composable
fun TypographyText(
    text: String,
    type: TypographyType,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = OrangeThemeExtras.colors.onSurface,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    fontFamily: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified
) {
    // Read from the composition, so the result follows whichever MaterialTheme encloses this call.
    val typography: Typography = MaterialTheme.typography
    val textStyle = getTextStyle(type, typography)

    // An explicit weight, letter spacing or line height overrides the one of the style
    val fontFamilyHolder = fontFamily ?: textStyle.fontWeight
    // Example: under AppTypography, TitleSmall with fontSize 20.sp gives 20sp text that still sits
    // on the style's 23sp line, since only the values passed replace style ones.
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        color = color,
        overflow = overflow,
        maxLines = maxLines,
        style = textStyle.copy(
            fontWeight = fontFamilyHolder,
            fontSize = if (fontSize != TextUnit.Unspecified) fontSize else textStyle.fontSize,
            letterSpacing = if (
                letterSpacing != TextUnit.Unspecified
            ) {
                letterSpacing
            } else {
                textStyle.letterSpacing
            },
            lineHeight = if (
                lineHeight != TextUnit.Unspecified
            ) {
                lineHeight
            } else {
                // The lineHeightStyle below centres glyphs in that height, and Trim.None keeps the
                // extra space above the first line and below the last.
                textStyle.lineHeight
            },
            lineHeightStyle = LineHeightStyle(
                LineHeightStyle.Alignment.Center,
                LineHeightStyle.Trim.None,
            )
        )
    )
}

/**
 * A when expression over the sealed TypographyType must be exhaustive, so a new subtype won't
 * compile until it is mapped here.
 */
@Composable
private fun getTextStyle(type: TypographyType, typography: Typography) = when (type) {
    TypographyType.DisplayLarge -> typography.displayLarge
    TypographyType.DisplayMedium -> typography.displayMedium
    TypographyType.DisplaySmall -> typography.displaySmall
    TypographyType.HeadlineLarge -> typography.headlineLarge
    TypographyType.HeadlineMedium -> typography.headlineMedium
    TypographyType.HeadlineSmall -> typography.headlineSmall
    TypographyType.TitleLarge -> typography.titleLarge
    TypographyType.TitleMedium -> typography.titleMedium
    TypographyType.TitleSmall -> typography.titleSmall
    TypographyType.BodyLarge -> typography.bodyLarge
    TypographyType.BodyMedium -> typography.bodyMedium
    TypographyType.BodySmall -> typography.bodySmall
    TypographyType.LabelLarge -> typography.labelLarge
    // AppTypography leaves labelMedium unset, so under that theme this role gets the Material 3
    // default.
    TypographyType.LabelMedium -> typography.labelMedium
    TypographyType.LabelSmall -> typography.labelSmall
}
