/*
 * Enumerates the two available sort orders, alphabetical and by distance.
 */
package com.orange.omnis.storelocator.shared

enum class SortOption {
    A_TO_Z,
    DISTANCE
}
