/*
 * Lists an item's links as buttons in a RecyclerView and forwards each tap, with the link and its
 * adapter position, to the Listener given at construction. Each row holds a full and an outlined
 * button, and the row binding's isOutlined flag picks the style from the size of the whole list,
 * so assigning links refreshes every row.
 */
package com.orange.omnis.universe.ace.ui.component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.universe.ace.domain.AceLink
import com.orange.omnis.universe.ace.ui.R
import com.orange.omnis.universe.ace.ui.databinding.AceCatalogItemLinkBinding

class AceCatalogItemLinkAdapter(
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Ace catalog item links
    var links: List<AceLink> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = links.size

    /**
     * The cast holds because onCreateViewHolder only ever creates AceCatalogItemLinkViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AceCatalogItemLinkViewHolder).bind(links[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AceCatalogItemLinkBinding>(
            LayoutInflater.from(parent.context), R.layout.ace_catalog_item_link,
            parent, false)
        return AceCatalogItemLinkViewHolder(binding!!)
    }

    inner class AceCatalogItemLinkViewHolder(private val binding: AceCatalogItemLinkBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both buttons go through here, so the listener receives the same link and position
         * whichever button style is showing.
         */
        private fun onAceLinkClick(link: AceLink, position: Int) {
            listener.onAceLinkClick(link, position)
        }

        /**
         * The position is captured at bind time; because links is only replaced through its
         * setter, which rebinds all rows, the captured index keeps pointing into the current list.
         */
        fun bind(link: AceLink, position: Int) {
            binding.linkName  = link.name
            // Outlined style when there are several links
            binding.isOutlined = links.size > 1
            // Set listeners
            binding.btActionFull.setOnClickListener { onAceLinkClick(link,position) }
            binding.btActionOutlined.setOnClickListener { onAceLinkClick(link,position) }
            binding.executePendingBindings()
        }
    }


    /**
     * Listener for [AceLink] events.
     */
    interface Listener {

        /**
         * On [AceLink] clicked.
         */
        fun onAceLinkClick(link: AceLink, position: Int)
    }
}
