package com.orange.omnis.universe.festival.ui.showers

/** Maps a list index to the key of the item at that index. */
class ShowerKeyLambda<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    /**
     * Index must lie in 0 until items.size, or items[index] throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
