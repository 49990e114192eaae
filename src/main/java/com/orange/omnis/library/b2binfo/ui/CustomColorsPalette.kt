/*
 * Holds b2b info colors with no Material scheme slot. The first three default to Unspecified and
 * are set per theme, while the switch button and border colors keep defaults shared by light and
 * dark.
 */
package com.orange.omnis.library.b2binfo.ui

import androidx.compose.ui.graphics.Color

data class CustomColorsPalette(
    val messageColor: Color = Color.Unspecified,
    val dashboardRedirectButtonColor: Color = Color.Unspecified,
    val doNotAskAgainSwitchBackgroundColor: Color = Color.Unspecified,
    val doNotAskAgainSwitchOffButtonColor: Color = Color.White,
    val doNotAskAgainSwitchOnButtonColor: Color = orangeColor,
    val doNotAskAgainSwitchBorderColor: Color = Color.Transparent,
)
