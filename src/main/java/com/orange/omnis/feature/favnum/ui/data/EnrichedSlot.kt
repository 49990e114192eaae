package com.orange.omnis.feature.favnum.ui.data

import com.orange.omnis.feature.favnum.domain.Slot

/**
 * A slot of a master list as the list screen shows it: with the id of its group, and whether it is
 * the group's first empty slot (the only empty one that can be filled).
 */
data class EnrichedSlot(
    val slot: Slot,
    val groupId: String,
    val firstEmptyPosition: Boolean = false,
)
