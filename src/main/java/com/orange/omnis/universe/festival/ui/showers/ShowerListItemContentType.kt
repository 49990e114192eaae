package com.orange.omnis.universe.festival.ui.showers

import kotlin.jvm.internal.Lambda

// Maps an item index to the content type of the item at that index
class ShowerListItemContentType (private val contentType: (Any?) -> Any?, private val items: List<*>) : Lambda<Any?>(1), (Int) -> Any? {
        /**
         * The index must lie in 0 until items.size, or get throws. A null result from contentType
         * is passed through unchanged.
         */
        override fun invoke(index: Int): Any? = contentType(items.get(index))
    }
