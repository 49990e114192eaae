/*
 * Shows catalog items in a RecyclerView, one inflated data-binding row per item, and reports row
 * taps to the Listener given at construction. Assigning catalogItems or hasBackground redraws
 * every row, and each bind copies the current hasBackground flag into the row binding and attaches
 * a click listener for that row's item.
 */
package com.orange.omnis.universe.ace.ui.component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.ui.R
import com.orange.omnis.universe.ace.ui.databinding.AceCatalogItemBinding

class AceCatalogItemAdapter(
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only read when a row is bound, so the full refresh in the setter is what carries a change to
     * rows already on screen.
     */
    var hasBackground: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Ace catalog items list
    var catalogItems: List<AceCatalogItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = catalogItems.size

    /**
     * The cast holds because onCreateViewHolder only ever creates AceCatalogItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AceCatalogItemViewHolder).bind(catalogItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AceCatalogItemBinding>(
            LayoutInflater.from(parent.context), R.layout.ace_catalog_item,
            parent, false)
        return AceCatalogItemViewHolder(binding!!)
    }

    inner class AceCatalogItemViewHolder(private val binding: AceCatalogItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(aceCatalogItem: AceCatalogItem) {
            binding.catalogItem = aceCatalogItem
            binding.hasBackground = hasBackground
            binding.root.setOnClickListener { listener.onAceCatalogItemClick(aceCatalogItem) }
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings()
        }
    }


    /**
     * Listener for AceCatalogItems events.
     */
    interface Listener {

        fun onAceCatalogItemClick(aceCatalogItem: AceCatalogItem)
    }
}
