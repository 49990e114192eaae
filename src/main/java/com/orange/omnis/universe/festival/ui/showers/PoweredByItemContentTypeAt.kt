package com.orange.omnis.universe.festival.ui.showers

/**
 * Maps a list index to the content type of the item at that index.
 */
private class PoweredByItemContentTypeAt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
