/*
 * Provides a composable slot that draws the Material filled date-range icon.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.orange.omnis.osk.universe.love.ui.LocalLoveCustomColorsPalette

/**
 * The tint comes from LocalLoveCustomColorsPalette when the icon is composed, so it follows
 * whichever palette the surrounding composition provides.
 */
internal val callbackInitializationIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.DateRange,
        contentDescription = "",
        tint = LocalLoveCustomColorsPalette.current.defaultText
    )
}
