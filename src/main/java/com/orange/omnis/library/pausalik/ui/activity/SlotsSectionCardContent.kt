/*
 * Draws the free-number section card: a title, then one block per slot in list order, with spacing
 * between blocks. Filled slots forward taps and the more action with their index. Empty slots show
 * a label and accept an add as firstEmptyIndex allows.
 */
package com.orange.omnis.library.pausalik.ui.activity

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyText
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyType
import com.orange.omnis.library.pausalik.ui.R

internal class SlotsSectionCardContent(
    private val context: Context,
    private val slots: List<FreeNumberSlot>,
    private val activity: PausalikOverallActivity,
    private val onFilledClick: (Int) -> Unit,
    private val onMore: (Int) -> Unit,
    private val firstEmptyIndex: Int,
    private val onAdd: (Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(Modifier.padding(16.dp)) {
            TypographyText(context.getString(R.string.free_calls_entry_screen_section_title), TypographyType.TitleSmall)
            Spacer(Modifier.height(16.dp))
            // The list index i is what every callback receives, so callers address slots by their
            // position.
            slots.forEachIndexed { i, slot ->
                when (slot) {
                    is FreeNumberSlot.Filled -> run {
                        activity.FilledSlotBlock(slot, { onFilledClick.invoke(i) }, { onMore.invoke(i) })
                    }
                    is FreeNumberSlot.Empty -> run {
                        // Only the first empty slot (or any, when none is marked) accepts an add
                        val isFirst = i == firstEmptyIndex || firstEmptyIndex == -1
                        val resources = LocalContext.current.resources
                        // isFirst both styles the block and guards the tap. For example, with
                        // firstEmptyIndex 2, a tap on empty slot 3 does nothing, while with -1
                        // every empty slot adds.
                        activity.EmptySlotBlock(
                            slot.displayLabel(resources),
                            isFirst,
                            { if (isFirst) onAdd.invoke(i) }
                        )
                    }
                }
                // No spacer follows the last slot. With three slots, spacers go after slots 0 and
                // 1 only.
                if (i < slots.lastIndex) {
                    Spacer(Modifier.height(12.dp))
                }
            }
        }
    }
}
