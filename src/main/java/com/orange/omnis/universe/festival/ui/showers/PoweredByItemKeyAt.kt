package com.orange.omnis.universe.festival.ui.showers

/**
 * Maps a list index to the caller's key for the item at that index.
 */
private class PoweredByItemKeyAt<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
