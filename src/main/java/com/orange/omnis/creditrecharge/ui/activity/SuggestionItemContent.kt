/*
 * Row content for a single dropdown item: draws the suggestion string as text in the theme's
 * onSurface color, so it contrasts with the menu's surface.
 */
package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class SuggestionItemContent(private val suggestion: String) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = suggestion,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}
