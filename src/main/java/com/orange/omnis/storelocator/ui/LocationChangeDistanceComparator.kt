package com.orange.omnis.storelocator.ui

import com.orange.omnis.storelocator.ui.models.ShopItem

/**
 * This Comparator sorts a list of [ShopItem] according to their distance
 */
class LocationChangeDistanceComparator<T> : Comparator<ShopItem> {
    /**
     * Sorts by ascending distance; compareValues places null before any value.
     */
    override fun compare(leftStore: ShopItem, rightStore: ShopItem): Int {
        return compareValues(leftStore.distance, rightStore.distance)
    }
}
