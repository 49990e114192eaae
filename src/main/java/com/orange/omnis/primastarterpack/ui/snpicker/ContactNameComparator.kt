package com.orange.omnis.primastarterpack.ui.snpicker

import com.orange.omnis.primastarterpack.ui.common.Contact
import com.orange.omnis.primastarterpack.ui.extensions.normalizeText

import kotlin.comparisons.compareValues

// Orders contacts by normalized name; a missing name sorts as an empty string.
class ContactNameComparator<T> : Comparator<T> {
    override fun compare(
        a: T,
        b: T,
    ): Int {
        // Both arguments must be Contact instances; anything else fails the cast.
        val na = (a as Contact).name?.let { it.normalizeText() }.orEmpty()
        val nb = (b as Contact).name?.let { it.normalizeText() }.orEmpty()
        return compareValues(na, nb)
    }
}
