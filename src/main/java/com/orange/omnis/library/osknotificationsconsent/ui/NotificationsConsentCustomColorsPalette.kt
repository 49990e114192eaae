/*
 * Holds the notifications-consent text colour and a transparent colour, both overridable per
 * theme.
 */
package com.orange.omnis.library.osknotificationsconsent.ui

import androidx.compose.ui.graphics.Color

data class NotificationsConsentCustomColorsPalette(
    val defaultText: Color = Color.Unspecified,
    val transparent: Color = Color.Transparent
)
