/*
 * Renders the placeholder row for an empty slot: a 40 dp plus icon, then the caller's label, then
 * a chevron pushed to the far end of the row. Every color comes from the palette passed in. The
 * row is drawn whenever an instance is invoked as a composable, and it has no click handling of
 * its own.
 */
package com.orange.omnis.library.pausalik.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.orange.omnis.library.common.ui.compose.theme.CustomColorsPalette
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyText
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyType

/**
 * Holds the palette and label so the row can be invoked later like a composable function. The
 * label is shown exactly as given, in the small title style.
 */
internal class EmptySlotBlockContent(val colors: CustomColorsPalette, val label: String) {
    @Composable
    operator fun invoke() {
        // Padding of 16 dp on both axes surrounds the row. Vertical centering puts the 40 dp icon,
        // the text and the smaller chevron on one midline.
        androidx.compose.foundation.layout.Row(
            modifier = Modifier.padding(16.dp, 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            androidx.compose.material3.Icon(
                imageVector = Icons.Default.Add,
                contentDescription = "Plus",
                tint = colors.onSurface,
                modifier = Modifier.size(40.dp))
            androidx.compose.foundation.layout.Spacer(
                modifier = Modifier.width(16.dp))
            TypographyText(label, TypographyType.TitleSmall)

            // Space between text and arrow
            Spacer(Modifier.weight(1f))

            // With no size modifier, the chevron keeps the icon's default size, which makes it
            // smaller than the 40 dp plus icon.
            Icon(
                imageVector = Icons.Default.ChevronRight,
                contentDescription = "Chevron Right",
                tint = colors.onSurface)
        }
    }
}
