/*
 * Events for the free-numbers screen: show a message, go back, or open options, editing, remove
 * confirmation or adding for one favorite-number position.
 */
package com.orange.omnis.library.pausalik.ui.activity

import com.orange.omnis.library.pausalik.domain.model.FavoriteNumber

sealed interface FreeNumbersEffect {
    data class ShowMessage(val message: String) : FreeNumbersEffect
    data object NavigateBack : FreeNumbersEffect
    data class OpenOptions(val index: Int, val current: FavoriteNumber) : FreeNumbersEffect
    data class OpenEdit(val slotIndex: Int, val current: FavoriteNumber) : FreeNumbersEffect
    data class OpenConfirmRemove(val index: Int, val current: FavoriteNumber) : FreeNumbersEffect
    /**
     * Unlike the other opening events, it carries no current number, only the slot index.
     */
    data class OpenAdd(val slotIndex: Int) : FreeNumbersEffect
}
