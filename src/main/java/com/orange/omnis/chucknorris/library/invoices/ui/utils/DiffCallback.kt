/*
 * Gives DiffUtil two list snapshots and counts items as the same, and as unchanged, only when they
 * are equal, so an item whose fields change is reported as a removal plus an insertion rather than
 * a content change.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.utils

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback comparing old and new items by equality.
 */
class DiffCallback(private val oldItems: List<Any>, private val newItems: List<Any>) :
	DiffUtil.Callback() {

	override fun getOldListSize(): Int {
		return oldItems.size
	}

	override fun getNewListSize(): Int {
		return newItems.size
	}

	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		return oldItems[oldItemPosition] == newItems[newItemPosition]
	}

	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		return oldItems[oldItemPosition] == newItems[newItemPosition]
	}
}
