/*
 * Renders the current phone input error as a small full-width line in the palette's error colour.
 * As an AnimatedVisibilityScope extension, it can only be called inside animated visibility
 * content.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.osk.universe.love.ui.LocalLoveCustomColorsPalette

@Composable
internal fun AnimatedVisibilityScope.PhoneInputErrorContent(phoneInputError: MutableState<String?>) {
    // Reading phoneInputError.value here makes a new message recompose this text, and a null value
    // still lays out the line, just with no characters.
    Text(
        text = phoneInputError.value ?: "",
        modifier = Modifier.fillMaxWidth().padding(start = 32.dp, top = 8.dp, end = 16.dp),
        color = LocalLoveCustomColorsPalette.current.errorTextColor,
        fontSize = 12.sp,
        textAlign = null,
        lineHeight = 12.06.sp,
    )
}
