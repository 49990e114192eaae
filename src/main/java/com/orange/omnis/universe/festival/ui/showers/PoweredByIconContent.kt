/*
 * Renders one powered-by icon as a lazy-list item. The composable function object picks the entry
 * at the given index and loads either its dark or its default image, depending on the system
 * theme, through Coil's AsyncImage. The image is sized to the configured width inside a full-width
 * box with vertical padding.
 */
package com.orange.omnis.universe.festival.ui.showers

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

import coil.compose.AsyncImage

import com.orange.omnis.universe.festival.data.ShowersIconPoweredBy

private class PoweredByIconContent(
    private val items: List<ShowersIconPoweredBy>,
    private val poweredByIconWidth: Dp,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        Box(Modifier.padding(vertical = 8.dp).fillMaxWidth()) {
            // With no content description, accessibility services treat the image as decorative.
            AsyncImage(
                model = if (isSystemInDarkTheme()) item.dark else item.default,
                contentDescription = null,
                modifier = Modifier.width(poweredByIconWidth)
            )
        }
    }
}
