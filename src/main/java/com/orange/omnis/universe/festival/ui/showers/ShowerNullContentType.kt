package com.orange.omnis.universe.festival.ui.showers

/** Default content type of a list item: none. */
object ShowerNullContentType : (Any?) -> Nothing? {
    /**
     * Every item gets null, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
