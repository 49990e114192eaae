package com.orange.omnis.storelocator.ui

import com.orange.omnis.storelocator.ui.models.ShopItem

/**
 * This Comparator sorts a list of [ShopItem] according to their name
 */
class RefreshStoresNameComparator<T> : Comparator<ShopItem> {
    /**
     * Sorts by name in natural order; null names come first.
     */
    override fun compare(leftStore: ShopItem, rightStore: ShopItem): Int {
        return compareValues(leftStore.name, rightStore.name)
    }
}
