package com.orange.omnis.library.osknotificationsconsent.ui

import androidx.compose.ui.graphics.Color as p0_2

/**
 * Used outside NotificationsConsentTheme; both theme palettes override only defaultText.
 */
data class NotificationsConsentCustomColorsPalette(
    val defaultText: p0_2 = p0_2.Unspecified,
    val transparent: p0_2 = p0_2.Transparent
)
