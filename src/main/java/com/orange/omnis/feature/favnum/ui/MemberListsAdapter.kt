/*
 * Shows each Group as a clickable row in a RecyclerView, reusing the favorite number slot view
 * model to draw it. Assigning groups refreshes every row, and each holder binds one group and
 * sends its click to onMemberListClicked.
 */
package com.orange.omnis.feature.favnum.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMemberListsItemBinding

class MemberListsAdapter(private val activity: Activity, var onMemberListClicked: (Group) -> Unit)
    : RecyclerView.Adapter<MemberListsAdapter.MemberListsItemHolder>() {

  /**
   * Replacing the list redraws all rows, because no per-item change is computed.
   */
  var groups: List<Group> = emptyList()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun onBindViewHolder(holder: MemberListsItemHolder, position: Int) = holder.bind(groups[position])
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberListsItemHolder {
    val binding = DataBindingUtil.inflate<FavnumMemberListsItemBinding>(LayoutInflater.from(parent.context),
        R.layout.favnum_member_lists_item, parent, false)
    // The activity must implement LifecycleOwner or this cast throws; the owner lets the binding
    // observe LiveData.
    binding.lifecycleOwner = activity as LifecycleOwner
    return MemberListsItemHolder(binding)
  }

  override fun getItemCount(): Int = groups.size

  inner class MemberListsItemHolder(private val binding: FavnumMemberListsItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(group: Group) {
      // The group is shown as a valid number slot built from its master and label.
      binding.viewModel = FavoriteNumbersSlotViewModel(
          Slot.NumberSlot(group.master, group.label, null, Slot.NumberSlot.State.VALID))
      binding.memberListItem.setOnClickListener { onMemberListClicked(group) }
      binding.executePendingBindings()
    }
  }
}
