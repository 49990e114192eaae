/*
 * A RecyclerView adapter base that mixes section headers and items in one flat list. Subclasses
 * decide through isItemPosition which positions are items, getItemViewType turns that into
 * ITEM_TYPE or SECTION_HEADER_TYPE, and onCreateViewHolder builds the matching holder. Header
 * holders inflate a shared data-bound layout and are filled through HeaderItemViewHolder.bind.
 */
package com.orange.omnis.ui.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.ListHeaderBinding

abstract class WithHeadersAdapter : RecyclerView.Adapter<ViewHolder>() {

    protected companion object {
        const val SECTION_HEADER_TYPE = 0
        const val ITEM_TYPE = 1
    }

    /**
     * Assigning a list replaces the data and redraws every row; the JVM names keep these accessors
     * from clashing with getItems and setItems below.
     */
    var items: List<*> = listOf<Any>()
        @JvmName("itemsList") get
        @JvmName("itemsList") set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than ITEM_TYPE falls back to a header holder.
        return when (viewType) {
            ITEM_TYPE -> createItemViewHolder(parent)
            else -> createHeaderViewHolder(parent)
        }
    }

    abstract fun createItemViewHolder(parent: ViewGroup): ViewHolder

    open fun createHeaderViewHolder(parent: ViewGroup): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ListHeaderBinding>(
            layoutInflater, R.layout.list_header, parent, false
        )
        return HeaderItemViewHolder(binding!!)
    }

    abstract fun isItemPosition(position: Int): Boolean

    override fun getItemViewType(position: Int) = when {
        isItemPosition(position) -> ITEM_TYPE
        else -> SECTION_HEADER_TYPE
    }

    /**
     * Headers count as rows, so items must hold header entries as well as item entries.
     */
    override fun getItemCount(): Int = items.size

    @Suppress("unchecked_cast")
    fun getItems(): List<Any> = items as List<Any>

    fun setItems(value: List<*>) {
        items = value
        notifyDataSetChanged()
    }


    inner class HeaderItemViewHolder(val binding: ListHeaderBinding) :
        ViewHolder(binding.root) {
        fun bind(
            header: String,
            headerContentDescription: String? = null,
            @StringRes defaultHeaderRes: Int? = null,
            headerMarginTop: Int = 0,
            withDivider: Boolean = false
        ) {
            binding.apply {
                // Blank header text gives way to defaultHeaderRes; with neither, the title is
                // null.
                headerTitle =
                    when {
                        header.isNotBlank() -> header
                        defaultHeaderRes != null -> itemView.context.getString(defaultHeaderRes)
                        else -> null
                    }
                tvHeaderTitle.contentDescription = if (headerContentDescription.isNullOrEmpty()) null else headerContentDescription
                this.withDivider = withDivider
                marginTop = headerMarginTop
                // Applies the bindings now so a recycled row shows its new values at once instead
                // of on the next frame.
                executePendingBindings()
            }
        }
    }
}
