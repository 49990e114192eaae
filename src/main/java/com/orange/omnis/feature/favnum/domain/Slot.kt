/*
 * Models a group slot as either a filled number slot, with an observable contact and an activation
 * state, or an empty slot. The helper methods read fields that both kinds share through exhaustive
 * when branches, so adding a new subclass forces each helper to handle it.
 */
package com.orange.omnis.feature.favnum.domain

import androidx.lifecycle.LiveData
import com.orange.omnis.library.contact.domain.Contact

sealed class Slot {
    data class NumberSlot(
        val contact: LiveData<Contact?>,
        val label: String,
        val price: String?,
        val state: State,
        val isMe: Boolean = false,
    ) : Slot() {
        enum class State {
            VALID,
            ACTIVATING,
            DEACTIVATING,
        }
    }

    /**
     * Fields are var, so an empty slot's label, price and range can be changed after creation.
     */
    data class EmptySlot(
        var label: String = "",
        var price: String?,
        var range: Int? = null,
    ) : Slot()

    fun isNumberSlot() = when (this) {
        is EmptySlot -> false
        is NumberSlot -> true
    }

    fun isSlotMe() = when (this) {
        is EmptySlot -> false
        is NumberSlot -> isMe
    }

    fun slotLabel() = when (this) {
        is EmptySlot -> label
        is NumberSlot -> label
    }

    fun slotPrice() = when (this) {
        is EmptySlot -> price
        is NumberSlot -> price
    }

    /**
     * Only empty slots carry a range; a number slot always returns null here.
     */
    fun slotRange() = when (this) {
        is EmptySlot -> range
        is NumberSlot -> null
    }
}
