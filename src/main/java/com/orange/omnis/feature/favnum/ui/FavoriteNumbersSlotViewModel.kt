/*
 * Adapts one Slot into the values a slot view binds to. Only number slots get live name, photo and
 * accessibility text derived from their contact LiveData. Every other slot gets LiveData fixed at
 * null for these. Label, price, range and the flags are read once when the model is built.
 */
package com.orange.omnis.feature.favnum.ui

import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersTools.getOrdinal
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersTools.getSpelling

open class FavoriteNumbersSlotViewModel(slot: Slot) : ViewModel() {

    val name: LiveData<String?> =
        if (slot is Slot.NumberSlot) slot.contact.map { it?.displayName }
        else MutableLiveData(null)
    val imageUri: LiveData<Uri?> =
        if (slot is Slot.NumberSlot) slot.contact.map { it?.photoUri }
        else MutableLiveData(null)
    val nameContentDescription: LiveData<String?> =
        if (slot is Slot.NumberSlot) name.map { getContactNameDescription(it) }
        else MutableLiveData(null)
    /**
     * Emits again whenever the name changes, but its value is always the spelled-out label.
     */
    val msisdnContentDescription: LiveData<String?> =
        if (slot is Slot.NumberSlot) name.map { label.getSpelling() }
        else MutableLiveData(null)
    /**
     * Null when the slot has no range; otherwise the range is turned into an Int and then an
     * ordinal.
     */
    val rangeOrdinal = slot.slotRange()?.let { it.toInt().getOrdinal() }
    val label = slot.slotLabel()
    val price = slot.slotPrice()
    val isMe = slot.isSlotMe()
    val isNumberSlot = slot.isNumberSlot()
    val importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    val notImportantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    private val _state: MutableLiveData<Slot.NumberSlot.State?> = MutableLiveData()
    val state: LiveData<Slot.NumberSlot.State?> = _state

    /**
     * Falls back to the spelled label only when there is no contact name, so a known name is read
     * as it is.
     */
    private fun getContactNameDescription(name: String?): String? {
        return if (name == null) {
            label.getSpelling()
        } else {
            null
        }
    }


    /**
     * Set once here and never updated in this class, so non-number slots keep a null state.
     */
    init {
        _state.value = (slot as? Slot.NumberSlot)?.state
    }
}
