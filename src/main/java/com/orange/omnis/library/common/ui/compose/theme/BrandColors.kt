package com.orange.omnis.library.common.ui.compose.theme

import a1.r0_2

internal object BrandColors {
    /**
     * DarkColors uses OrangeBlaze for both PrimaryAction and AccentAccessible, so editing it
     * changes both.
     */
    val OrangeBlaze = r0_2.d(0xFFF15E00)
    val OrangeFlash = r0_2.d(0xFFFF7A01)

    val ErrorRed = r0_2.d(0xFFB00020)
    val DarkErrorRed = r0_2.d(0xFFCF6679)
    /**
     * Unlike the neighbouring entries, this one is built with b instead of d.
     */
    val ErrorSurface = r0_2.b(0x33CD3C14)

    val Alabaster = r0_2.d(0xFFF8F8F8)
}
