/*
 * Shows a list of SnItem rows and reports a tapped row through the callback given at construction.
 * The list changes only through updateItems. That method diffs the old list against the new one,
 * swaps the contents, and then sends fine-grained change notifications. Each holder binds the plan
 * name, phone number and tariff name, and hides any view whose text is empty.
 */
package com.orange.omnis.favoritebundles.ui.fragment.snpicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.favoritebundles.data.model.SnItem
import com.orange.omnis.favoritebundles.ui.databinding.ItemFavoriteBundlesSnPickerBinding
import com.orange.omnis.library.common.utils.data.DiffCallback
import com.orange.omnis.library.common.utils.extensions.setTextOrHideViewIfEmpty

class FavoriteBundlesSnPickerAdapter(private val onItemClick: (SnItem) -> Unit) :
    RecyclerView.Adapter<FavoriteBundlesSnPickerAdapter.SnPickerItemHolder>() {
    /**
     * Only this adapter changes this list, and only inside updateItems.
     */
    private val items = ArrayList<SnItem>()

    override fun onBindViewHolder(holder: SnPickerItemHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnPickerItemHolder =
        ItemFavoriteBundlesSnPickerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            // Each holder gets the same click callback that the adapter received.
            SnPickerItemHolder(it, onItemClick)
        }

    override fun getItemCount(): Int =
        items.size

    fun updateItems(newItems: List<SnItem>) {
        // calculateDiff runs synchronously here, so the diff is finished before the list is
        // cleared. Clearing first would compare newItems against an empty list.
        val result = DiffUtil.calculateDiff(DiffCallback(items, newItems))
        items.clear()
        items.addAll(newItems)
        // Updates are sent only after items holds the new contents, so any rebinding they trigger
        // reads the new rows.
        result.dispatchUpdatesTo(this)
    }

    inner class SnPickerItemHolder(
        private val itemBinding: ItemFavoriteBundlesSnPickerBinding,
        private val onItemClick: (SnItem) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: SnItem) {
            with(item) {
                itemBinding.apply {
                    itemFavoriteBundlesSnPickerPlanNameTextView.setTextOrHideViewIfEmpty(planName)
                    itemFavoriteBundlesSnPickerPhoneNumberTextView.setTextOrHideViewIfEmpty(
                        phoneNumber
                    )
                    itemFavoriteBundlesSnPickerTariffNameLayout.setTextOrHideViewIfEmpty(tariffName)
                    // The listener is set again on each bind, so a recycled row reports the item
                    // it shows now.
                    itemView.setOnClickListener { onItemClick.invoke(item) }
                }
            }
        }
    }
}
