/*
 * Shows a dialog button's title as uppercased text in the palette's orangeText color, at 14 sp
 * with 1.25 sp letter spacing.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.orange.omnis.osk.universe.love.ui.LocalLoveCustomColorsPalette

private class DialogButtonLabel(
    private val title: String,
) {

    @Composable
    operator fun invoke(button: RowScope) {
        // uppercase() ignores the device locale, so "ok" always becomes "OK".
        Text(
            text = title.uppercase(),
            color = LocalLoveCustomColorsPalette.current.orangeText,
            fontSize = 14.sp,
            fontWeight = FontWeight.a(),
            fontFamily = FontFamily.b(),
            letterSpacing = 1.25.sp,
        )
    }
}
