/*
 * Binds a list mixing ExpandableItem rows and String headers to a RecyclerView. isItemPosition
 * tells which positions are rows; createItemViewHolder inflates the row layout and places a
 * subclass-built content view inside it, and onBindViewHolder fills either a row or a header.
 * Subclasses supply and fill that content view through onCreateExpandedView and
 * onBindExpandedView.
 */
package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.ExpandableItemBinding

abstract class ExpandableItemAdapter(
    val context: Context,
    val withDivider: Boolean = true,
    private val withHeaderDivider: Boolean = true
) : WithHeadersAdapter() {

    private lateinit var parentView: ViewGroup

    inner class ExpandableItemViewHolder(
        private val itemBinding: ExpandableItemBinding,
        private val expandedViewBinding: ViewDataBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            // Positions holding anything other than an ExpandableItem are skipped silently,
            // leaving the holder as it was.
            val item = items[position] as? ExpandableItem
            item?.let {
                itemBinding.run {
                    expandableItem = it
                    // Expansion state is reset to the item's default on every bind, so a state
                    // toggled by the user is lost when the holder is rebound or recycled.
                    isExpanded = it.expandedByDefault
                    hasImageDisplayed = it.imageType !is ImageType.None
                    shouldDisplayDivider = withDivider
                    lHeader.setOnClickListener { isExpanded = !(isExpanded as Boolean) }
                }
                onBindExpandedView(expandedViewBinding, position)
                // Forces the pending binding changes to apply now rather than on the next frame,
                // so the row is measured with its final content.
                itemBinding.executePendingBindings()
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun isItemPosition(position: Int): Boolean = items[position] is ExpandableItem

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        parentView = parent
        val itemBinding = DataBindingUtil.inflate<ExpandableItemBinding>(LayoutInflater.from(parent.context), R.layout.expandable_item, parent, false)
        val expandedViewBinding = onCreateExpandedView(parent)
        itemBinding.lContent.run {
            // The content container is emptied first so it hosts only the subclass's view.
            removeAllViews()
            addView(expandedViewBinding.root)
        }
        return ExpandableItemViewHolder(itemBinding, expandedViewBinding)
    }

    abstract fun onCreateExpandedView(parent: ViewGroup): ViewDataBinding

    abstract fun onBindExpandedView(binding: ViewDataBinding, position: Int)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExpandableItemViewHolder) {
            holder.bind(position)
        } else if (holder is HeaderItemViewHolder) {
            (items[position] as? String)?.let {
                // Headers draw a divider only when the option is enabled and the header is not at
                // position 0, so a list's first header never has one.
                holder.bind(it, null, withDivider = withHeaderDivider && position > 0)
            }
        }
        (holder as? ExpandableItemViewHolder)?.bind(position)
    }
}
