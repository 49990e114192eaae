/*
 * Shows a list of MessagingItem entries in a RecyclerView, each row inflated from the
 * messaging_item data-binding layout. Assigning messagingItems refreshes every row. Each row's
 * item is bound to the layout by the single view holder type, which also sends taps on
 * lMessagingItem to that item's own onClick with the view's context.
 */
package com.orange.omnis.main.ui.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.MessagingItemBinding
import com.orange.omnis.ui.recyclerview.adapter.MessagingItem

@InternalApi
class MessagingItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var messagingItems: List<MessagingItem> = emptyList()
        set(value) {
            field = value
            // Every row is redrawn on each assignment, since no difference between the old and new
            // list is computed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MessagesCategoryItemViewHolder(
            DataBindingUtil.inflate<MessagingItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.messaging_item,
                parent,
                false
            )!!
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MessagesCategoryItemViewHolder).bind(messagingItems[position])
    }

    override fun getItemCount() = messagingItems.count()

    inner class MessagesCategoryItemViewHolder(val binding: MessagingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(messagingItem: MessagingItem) {
            binding.setMessagingItem(messagingItem)
            binding.lMessagingItem.setOnClickListener { view ->
                messagingItem.onClick(view.context)
            }
            // Applies the bound item now rather than on the next frame, so a recycled row is
            // correct before it is measured and drawn.
            binding.executePendingBindings()
        }
    }
}
