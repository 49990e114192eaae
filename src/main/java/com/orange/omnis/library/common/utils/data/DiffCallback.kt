/*
 * DiffUtil callback that compares the old and new lists of any items by equals.
 */
package com.orange.omnis.library.common.utils.data

import androidx.recyclerview.widget.DiffUtil

class DiffCallback(private val oldItems : List<Any?>, private val newItems : List<Any?>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    /**
     * A changed item is not equal, so it is reported as removed and inserted, not as changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems[oldItemPosition] == newItems[newItemPosition]

}
