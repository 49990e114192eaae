package com.orange.omnis.primastarterpack.ui

import androidx.compose.ui.graphics.Color
import com.orange.omnis.library.common.ui.compose.cinnabar
import com.orange.omnis.library.common.ui.compose.orangeColor

/**
 * @property infoTextBackgroundColor color for informative text box backgrounds
 * @property dashboardRedirectButtonColor color for the dashboard redirect button
 * @property defaultText default color for text
 * @property accentColor accent color for components
 * @property subtitleTextColor color for subtitles
 * @property errorColor color for error messages, defaulting to [cinnabar]
 * @property dividerColor color for dividers
 * @property disabledButtonColor color for a disabled button
 * @property messageColor color for messages
 */
data class PrimaStarterPackCustomColorsPalette(
    val infoTextBackgroundColor: Color = Color.Unspecified,
    val dashboardRedirectButtonColor: Color = Color.Unspecified,
    val defaultText: Color = Color.Unspecified,
    val accentColor: Color = orangeColor,
    val subtitleTextColor: Color = Color.Unspecified,
    val errorColor: Color = cinnabar,
    val dividerColor: Color = Color.Unspecified,
    val disabledButtonColor: Color = Color.Unspecified,
    val messageColor: Color = Color.Unspecified,
    val separatorColor: Color = Color.Unspecified,
    val buttonBorderColor: Color = Color.Unspecified,
    val textFieldColorBackground: Color = Color.Unspecified,
    val primaryButtonDefaultIconTint: Color = Color.Unspecified,
    val primaryButtonDisabledText: Color = Color.Unspecified,
    val primaryButtonDisabledIconColorOverlay: Color = Color.Unspecified,
    val centerHeroesStartIconColor: Color = Color.Unspecified,
)
