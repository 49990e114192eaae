package com.orange.omnis.creditrecharge.ui

import androidx.compose.ui.graphics.Color
import com.orange.omnis.library.common.ui.compose.cinnabar
import com.orange.omnis.library.common.ui.compose.orangeColor

/**
 * Holds the colours that the credit recharge screens read from the theme. Five default to
 * Color.Unspecified, while the progress indicator and selected text default to orange and errors
 * default to cinnabar.
 */
data class InAppCreditCustomColorsPalette(
    val messageColor: Color = Color.Unspecified,
    val dashboardRedirectButtonColor: Color = Color.Unspecified,
    val defaultText: Color = Color.Unspecified,
    val progressIndicatorColor: Color = orangeColor,
    val selectedTextColor: Color = orangeColor,
    val subtitleTextColor: Color = Color.Unspecified,
    val errorColor: Color = cinnabar,
    val dividerColor: Color = Color.Unspecified
)
