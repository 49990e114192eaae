package com.orange.omnis.universe.festival.ui.showers

import kotlin.jvm.internal.Lambda

// Maps an item index to the key of the item at that index
class ShowerListItemKey (private val key: (Any?) -> Any, private val items: List<*>) : Lambda<Any>(1), (Int) -> Any  {
        /**
         * The index must lie in 0 until items.size, or get throws. The key function receives the
         * item itself, not its index.
         */
        override fun invoke(index: Int): Any = key(items.get(index))
        }
