/*
 * Sets the app's Material 3 type scale by fixing a weight, size and line height for fourteen of
 * its roles; a theme given this value serves these styles through MaterialTheme.typography.
 */
package com.orange.omnis.library.common.ui.compose.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Initialised once as a top-level value, and run keeps the alias below local to this block.
 */
val AppTypography: Typography = run {
    val fonts = FontWeight.Companion
    // labelMedium is not passed, so it keeps the library default; display, headline and body
    // styles use a line height equal to the size, while titles and labels get extra room, e.g.
    // titleMedium puts 24sp text on a 30sp line.
    Typography(
        displayLarge = TextStyle(fontWeight = fonts.Bold, fontSize = 40.sp, lineHeight = 40.sp),
        displayMedium = TextStyle(fontWeight = fonts.Bold, fontSize = 34.sp, lineHeight = 34.sp),
        displaySmall = TextStyle(fontWeight = fonts.Normal, fontSize = 24.sp, lineHeight = 24.sp),
        headlineLarge = TextStyle(fontWeight = fonts.Bold, fontSize = 32.sp, lineHeight = 32.sp),
        headlineMedium = TextStyle(fontWeight = fonts.Bold, fontSize = 28.sp, lineHeight = 28.sp),
        headlineSmall = TextStyle(fontWeight = fonts.Bold, fontSize = 24.sp, lineHeight = 24.sp),
        titleLarge = TextStyle(fontWeight = fonts.Bold, fontSize = 36.sp, lineHeight = 36.sp),
        titleMedium = TextStyle(fontWeight = fonts.Bold, fontSize = 24.sp, lineHeight = 30.sp),
        titleSmall = TextStyle(fontWeight = fonts.Bold, fontSize = 18.sp, lineHeight = 23.sp),
        bodyLarge = TextStyle(fontWeight = fonts.Bold, fontSize = 18.sp, lineHeight = 18.sp),
        bodyMedium = TextStyle(fontWeight = fonts.Normal, fontSize = 16.sp, lineHeight = 16.sp),
        bodySmall = TextStyle(fontWeight = fonts.Normal, fontSize = 14.sp, lineHeight = 14.sp),
        labelLarge = TextStyle(fontWeight = fonts.Normal, fontSize = 18.sp, lineHeight = 23.sp),
        labelSmall = TextStyle(fontWeight = fonts.Normal, fontSize = 16.sp, lineHeight = 20.sp),
    )
}
