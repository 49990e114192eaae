package com.orange.omnis.universe.festival.ui.showers

import kotlin.jvm.internal.Lambda

// Default content type of an item: none
object ShowerListNullContentType : Lambda<Void?>(1), (Any?) -> Void? {
    /**
     * Every item gets null, so all items share a single content type.
     */
    override fun invoke(item: Any?): Void? = null
}
