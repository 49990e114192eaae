/*
 * Draws a button title as row-scoped button content: the text is uppercased and shown at 14sp,
 * bold, sans-serif, with 1.25em letter spacing.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private class FilledButtonTitleContent(
    private val title: String,
) {
    /**
     * The RowScope parameter only lets invoke fit a button's content slot; it is never read.
     */
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") buttonScope: RowScope,
    ) {
        // uppercase() ignores the device locale, so a title such as continue always becomes
        // CONTINUE.
        Text(
            text = title.uppercase(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 1.25.em,
        )
    }
}
