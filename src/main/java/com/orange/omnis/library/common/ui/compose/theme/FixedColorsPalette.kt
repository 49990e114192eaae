/*
 * Holds colors that do not change with the theme mode: OrangeTheme provides a freshly built
 * default instance whatever darkTheme is, and each field defaults to a shared constant from the
 * color objects.
 */
package com.orange.omnis.library.common.ui.compose.theme

import androidx.compose.ui.graphics.Color

data class FixedColorsPalette(
    val accentOrange: Color = FixedColors.AccentOrange,
    val fixedGreen: Color = FixedColors.Green,
    val fixedBlue: Color = FixedColors.Blue,
    val fixedGrey: Color = FixedColors.Grey,
    val onFixedPrimary: Color = NeutralColors.Black,
    val onFixedSecondary: Color = NeutralColors.White,
    val blue300: Color = GaugeColors.CreditBlue,
    val green300: Color = GaugeColors.CallGreen,
    val pink300: Color = GaugeColors.MessagePink,
    val purple300: Color = GaugeColors.DataPurple,
)
