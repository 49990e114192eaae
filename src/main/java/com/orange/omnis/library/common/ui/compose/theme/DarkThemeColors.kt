package com.orange.omnis.library.common.ui.compose.theme

import a1.r0_2

/**
 * DarkColors uses Emperor and Tundora for containers, and Nobel for secondary content and
 * OutlineVariant.
 */
internal object DarkThemeColors {
    val Emperor = r0_2.d(0xFF555555)
    val Nobel = r0_2.d(0xFFB5B5B5)
    val Tundora = r0_2.d(0xFF414141)
}
