/*
 * Lists a group's members, with String entries shown as headers and Slot entries shown as member
 * rows. Each row is bound to a FavoriteNumbersSlotViewModel. When a slot is the user's own, its
 * remove button calls onRemoveMeClicked with the adapter's current groupId, the slot, and the
 * button itself. Callers set groupId to choose which group that callback receives. The activity
 * must also be a LifecycleOwner.
 */
package com.orange.omnis.feature.favnum.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMemberListDetailItemBinding
import com.orange.omnis.ui.component.LoadingButton
import com.orange.omnis.ui.recyclerview.adapter.WithHeadersAdapter

class MemberListDetailAdapter(private val activity: Activity, var onRemoveMeClicked: (
        String,
        Slot.NumberSlot,
        LoadingButton
) -> Unit) : WithHeadersAdapter() {

    /**
     * groupId is read when the button is tapped, not when the row is bound, so changing it also
     * affects listeners already set. It starts empty.
     */
    var groupId = ""

    /**
     * Non-Slot entries are treated as headers and must be Strings, because onBindViewHolder casts
     * them.
     */
    override fun isItemPosition(position: Int): Boolean = items[position] is Slot

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<FavnumMemberListDetailItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.favnum_member_list_detail_item,
                parent,
                false)
        // The cast throws if the activity is not a LifecycleOwner. The owner lets LiveData in the
        // row layout refresh.
        binding.lifecycleOwner = activity as LifecycleOwner
        return MemberListDetailItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MemberListDetailItemViewHolder) {
            holder.bind(items[position] as Slot)
        } else if (holder is WithHeadersAdapter.HeaderItemViewHolder) {
            // Header text comes straight from the String entry, and no content description is
            // passed.
            val item = items[position] as String
            val topMargin =
                    if (position != 0) {
                        holder.itemView.context.resources.getDimensionPixelSize(com.orange.omnis.ui.R.dimen.spacing_s)
                    } else {
                        0
                    }
            // As in the other lists, the first header has no top margin or divider, and later
            // headers get spacing_s and a divider.
            holder.bind(item, null, headerMarginTop = topMargin, withDivider = position > 0)
        }
    }

    override fun getItemCount(): Int = items.size

    inner class MemberListDetailItemViewHolder(private val binding: FavnumMemberListDetailItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(slot: Slot) {
            with(binding) {
                viewModel = FavoriteNumbersSlotViewModel(slot)

                // The listener is attached only to the user's own slot. The cast below assumes
                // such a slot is a NumberSlot and throws otherwise.
                if (slot.isSlotMe()) {
                    btRemoveme.setOnClickListener {
                        // The button is passed along so the callback can act on that exact
                        // LoadingButton, alongside the group and the slot.
                        onRemoveMeClicked.invoke(groupId, slot as Slot.NumberSlot, btRemoveme)
                    }
                }
                executePendingBindings()
            }
        }
    }
}
