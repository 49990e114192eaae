package com.orange.omnis.library.osknotificationsconsent.ui

import a1.p0_2

/**
 * Used outside NotificationsConsentTheme; both theme palettes override only defaultText.
 */
data class NotificationsConsentCustomColorsPalette(
    val defaultText: p0_2 = p0_2.b.g(),
    val transparent: p0_2 = p0_2.b.f()
)
