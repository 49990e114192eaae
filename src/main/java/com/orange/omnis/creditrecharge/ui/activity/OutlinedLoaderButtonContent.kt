/*
 * Fills a button's content slot with either a small progress spinner or its text label, so a
 * button can show progress in place of its title. The spinner is kept small, 18dp with a 2dp
 * stroke, and the label gets a fixed size, weight, sans-serif font and letter spacing.
 */
package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.creditrecharge.ui.InAppCreditThemeCustomColorsPalette

@Composable
fun OutlinedLoaderButtonContent(
    isLoading: Boolean,
    title: String
){
    // Exactly one child is emitted, so toggling isLoading swaps the label and spinner in place.
    if (isLoading) {
        CircularProgressIndicator(
            modifier = Modifier
                .height(18.dp)
                .width(18.dp),
            color = InAppCreditThemeCustomColorsPalette.current.defaultText,
            strokeWidth = 2.dp,
        )
    } else {
        // Kotlin's uppercase() is locale-invariant, so a title like "recharge" becomes "RECHARGE"
        // on every device.
        Text(
            text = title.uppercase(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 1.25.sp,
        )
    }
}
