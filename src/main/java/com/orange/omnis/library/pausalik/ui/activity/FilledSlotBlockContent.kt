/*
 * Renders the card body for a filled slot. A header row holds a circular avatar glyph, the slot's
 * name above its msisdn, and a more button that calls onMore. Zero or more status lines are
 * stacked below the header in list order. When the list is empty, nothing follows the header.
 */
package com.orange.omnis.library.pausalik.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.library.common.ui.compose.theme.CustomColorsPalette
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyText
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyType

/**
 * Captures the messages, palette, click callback and filled slot. Each invocation reads slot.name
 * and slot.msisdn afresh.
 */
internal class FilledSlotBlockContent(val statusMessages: List<String>, val colors: CustomColorsPalette, val onMore: () -> Unit, val slot: FreeNumberSlot.Filled) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 40 dp box is clipped to a circle and filled with the low surface tone,
                // giving a round backdrop behind the glyph.
                Surface(
                    modifier = Modifier.size(40.dp).clip(CircleShape),
                    color = colors.surfaceContainerLow) {
                    val avatarGlyph = "\uD83E\uDDB5"
                    TypographyText(avatarGlyph, TypographyType.DisplaySmall)
                }

                Spacer(
                    modifier = Modifier.width(12.dp))

                // Weight 1f lets the name and number column take all the width between the avatar
                // and the more button, which keeps the button at the right end.
                Column(modifier = Modifier.weight(1f)) {
                    TypographyText(slot.name, TypographyType.TitleSmall)

                    TypographyText(slot.msisdn,
                        TypographyType.LabelSmall,
                        color = colors.onSurfaceContainerSecondary)
                }

                // The button is narrowed to 24 dp wide. Tapping it only forwards to onMore.
                IconButton(
                    modifier = Modifier.width(24.dp),
                    onClick = onMore,
                ) {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = "More",
                        tint = colors.onSurfaceContainerPrimary,
                    )
                }
            }
            // The 12 dp gap under the header is added only when at least one message exists, so an
            // empty list leaves the card ending at the header.
            if (statusMessages.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))

                // Gaps go only between lines. For three messages, indices 1 and 2 each get a 2 dp
                // spacer first, which gives two gaps and none before the first line.
                statusMessages.forEachIndexed { index, msg ->
                    if (index > 0) {
                        Spacer(Modifier.height(2.dp))
                    }
                    // Each message fills the width so long text wraps inside the card. The 18 sp
                    // line height keeps multi-line status text compact.
                    TypographyText(
                        msg,
                        TypographyType.BodyMedium,
                        modifier = Modifier.fillMaxWidth(),
                        color = colors.onSurfaceContainerSecondary,
                        lineHeight = 18.sp,
                    )
                }
            }
        }
    }
}
