/*
 * Builds the lazy-list item lambda that shows one "powered by" icon, centred across the full width
 * with vertical padding. The returned lambda reads items[index] when it composes, so the index
 * must lie within items. Coil loads the image asynchronously. Because isSystemInDarkTheme is read
 * during composition, a theme change recomposes the item and switches between the dark and default
 * sources.
 */
package com.orange.omnis.universe.festival.ui.showers

import coil.compose.AsyncImage
import androidx.compose.ui.Alignment
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.orange.omnis.universe.festival.data.ShowersIconPoweredBy

/**
 * Vertical padding in dp above and below the icon, so 8 adds 16 dp to the row height.
 */
private const val POWERED_BY_VERTICAL_PADDING = 8

/** List item content: renders the "powered by" icon at the given index. */
fun ShowerPoweredByItem(
    items: List<ShowersIconPoweredBy>,
    poweredByIconWidth: Dp
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val poweredByImage = items[index]
    Box(
        modifier = Modifier.padding(vertical = POWERED_BY_VERTICAL_PADDING.dp).fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Picks the icon variant matching the system theme
        AsyncImage(
            if (isSystemInDarkTheme()) poweredByImage.dark else poweredByImage.default,
            null,
            Modifier.width(poweredByIconWidth)
        )
    }
}
