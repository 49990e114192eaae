package com.orange.omnis.universe.festival.ui.showers

/**
 * Maps a list index to the caller's key for the item at that index.
 */
private class ShowerItemKeyAt<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * An index outside items throws rather than yielding a key.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
