/*
 * Function object that ignores its argument and always returns null.
 */
package com.orange.omnis.universe.festival.ui.showers

private object DefaultItemContentType : (Any) -> Any? {
    override fun invoke(index: Any) = null
}
