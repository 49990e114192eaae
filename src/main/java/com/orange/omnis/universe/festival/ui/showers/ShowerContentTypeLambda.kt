/*
 * Maps a list index to the content type of the item there.
 */
package com.orange.omnis.universe.festival.ui.showers

class ShowerContentTypeLambda<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
