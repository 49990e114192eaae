package com.orange.omnis.library.pausalik.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.collections.first
import kotlin.collections.firstOrNull
import kotlin.collections.lastOrNull
import kotlin.collections.take

import com.orange.omnis.library.common.ui.compose.theme.CustomColorsPalette

/**
 * Body content: a lazy column with a header item and the slots section card.
 *
 * @param colors shared palette used throughout the activity.
 * @param activity host activity providing the slots section card.
 * @param slots free number slots.
 * @param firstEmpty index of the first empty slot.
 * @param onAdd callback invoked when the user taps an empty slot.
 * @param onMore callback invoked when the options of a filled slot are requested.
 * @param sheetDelegate state of the bottom sheet.
 */
internal class PausalikOverallScreenContent(
    private val colors: CustomColorsPalette,
    private val activity: PausalikOverallActivity,
    private val slots: List<FreeNumberSlot>,
    private val firstEmpty: Int,
    private val onAdd: (Int) -> Unit,
    private val onMore: (Int) -> Unit,
    private val sheetDelegate: MutableState<PausalikOverallActivity.SheetUiState>,
) {

    /**
     * Composes the lazy column inside the scaffold's inner padding.
     */
    @Composable
    fun invoke(innerPadding: PaddingValues) {
        // Padding comes before background, so the surface colour fills only the area inside the
        // scaffold's insets. spacedBy puts 16 dp between the header and the card, with none before
        // the first item or after the last.
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(colors.surface),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item {
                PausalikOverallHeader()
            }
            item {
                // The last two callbacks are identical. Both call openOptionsFor with the captured
                // slots, onMore and sheetDelegate, so either slot action reaches the same
                // handling.
                activity.SlotsSectionCard(
                    slots.take(3),
                    firstEmpty,
                    onAdd,
                    { index -> openOptionsFor(slots, onMore, sheetDelegate, index) },
                    { index -> openOptionsFor(slots, onMore, sheetDelegate, index) },
                )
            }
        }
    }
}
