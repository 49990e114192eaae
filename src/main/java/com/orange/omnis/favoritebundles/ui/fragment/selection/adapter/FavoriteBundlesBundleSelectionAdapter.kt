/*
 * Shows bundle options as radio rows and keeps two selections apart: the stored favorite and the
 * check marks that taps change. A tap reports the option through the callback, then rewrites every
 * item so only that option is checked. refreshAdapter rebuilds the check marks from the stored
 * favorite, so updateSelectedFavoriteBundle must run first. Each change replaces the whole list
 * and rebinds all rows.
 */
package com.orange.omnis.favoritebundles.ui.fragment.selection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.favoritebundles.ui.databinding.ItemFavoriteBundlesBundlePickerBinding
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.extension.getFormattedPrice

class FavoriteBundlesBundleSelectionAdapter(
    private val quantityFormatter: QuantityFormatter,
    private val onItemClick: (Option) -> Unit
) : RecyclerView.Adapter<FavoriteBundlesBundleSelectionAdapter.SnPickerItemHolder>() {

    /**
     * Current rows. updateItems replaces them as a whole; they are never edited in place.
     */
    private val items = mutableListOf<FavoriteBundleSelectionItem>()
    /**
     * The stored favorite. Only refreshAdapter reads it.
     */
    private var selectedFavoriteBundle: Option? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnPickerItemHolder {
        val itemBinding =
            ItemFavoriteBundlesBundlePickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SnPickerItemHolder(itemBinding, onItemClick)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SnPickerItemHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The mapped list is built before updateItems clears items, so no data is lost. For options A,
     * B and C, tapping B gives false, true, false.
     */
    private fun updateTemporarySelectedItem(bundle: Option) {
        updateItems(
            items.map {
                FavoriteBundleSelectionItem(
                    option = it.option,
                    isFavorite = it.option.id == bundle.id
                )
            }
        )
    }

    /**
     * Drops any selection made only by taps. With no stored favorite the ids are compared with
     * null, so no item with a non-null id stays checked.
     */
    fun refreshAdapter() {
        updateItems(
            items.map {
                FavoriteBundleSelectionItem(
                    option = it.option,
                    isFavorite = it.option.id == selectedFavoriteBundle?.id
                )
            }
        )
    }

    fun updateItems(newItems: List<FavoriteBundleSelectionItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun updateSelectedFavoriteBundle(item: FavoriteBundleSelectionItem?) {
        selectedFavoriteBundle = item?.option
    }

    inner class SnPickerItemHolder(
        private val itemBinding: ItemFavoriteBundlesBundlePickerBinding,
        private val onItemClick: (option: Option) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(
            favoriteBundleSelectionItem: FavoriteBundleSelectionItem
        ) {
            val option = favoriteBundleSelectionItem.option
            with(itemBinding) {
                bundle = option
                // Options that are already active, or still being activated, show the active
                // status text instead of a price.
                itemFavoriteBundlesBundlePickerPriceTextView.text = when (option.status) {
                    Option.Status.ACTIVATED, Option.Status.ACTIVATION_IN_PROGRESS -> {
                        itemView.context.getString(R.string.consumption_plan_active_options_status_active)
                    }

                    else -> {
                        option.getFormattedPrice(itemView.context, quantityFormatter)
                    }
                }
                itemFavoriteBundlesBundlePickerRadioButton.isChecked = favoriteBundleSelectionItem.isFavorite

                itemFavoriteBundlesBundlePicker.setOnClickListener { _ ->
                    onItemClick(option)
                    // This runs after the callback, so the listener sees the tap before the rows
                    // are rebuilt with this option checked.
                    updateTemporarySelectedItem(option)
                }
            }
        }
    }
}
