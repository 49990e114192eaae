/*
 * Turns a list index into a key by applying key to the contact at that index.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import com.orange.omnis.primastarterpack.ui.common.Contact

class ItemKeyFunction(
    private val key: (Contact) -> Any?,
    private val items: List<Contact>,
) : Function1<Int, Any?> {
    override fun invoke(idx: Int): Any? = key(items[idx])
}
