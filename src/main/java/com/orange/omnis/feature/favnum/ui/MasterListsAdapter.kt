/*
 * Renders a mixed list in which GroupLabel entries become headers, EnrichedSlot entries become
 * favorite-number rows, and any other entry uses the static "additional number" layout.
 * getItemType and isItemPosition classify each position, and onBindViewHolder fills the row or
 * header holders. Each row gets a fresh FavoriteNumbersSlotViewModel, spoken-digit accessibility
 * text, and dimmed styling for empty slots other than the first empty one. Clicks reach
 * onMasterListClicked only for valid number slots and for the first empty slot. The activity must
 * also be a LifecycleOwner.
 */
package com.orange.omnis.feature.favnum.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.data.EnrichedSlot
import com.orange.omnis.feature.favnum.ui.data.GroupLabel
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterListsItemBinding
import com.orange.omnis.ui.recyclerview.adapter.WithHeadersAdapter

class MasterListsAdapter(
        private val activity: Activity,
        var onMasterListClicked: (slot: EnrichedSlot) -> Unit
) : WithHeaderAndSubheaderAdapter() {

    /**
     * Each entry maps to a type code. For example, items [GroupLabel, EnrichedSlot, EnrichedSlot,
     * other] give the codes 0, 1, 1, 2.
     */
    override fun getItemType(position: Int): Int =
            when (items[position]) {
                is GroupLabel -> 0
                is EnrichedSlot -> 1
                else -> 2
            }

    /**
     * Only EnrichedSlot positions count as item rows, so header and additional-number positions do
     * not.
     */
    override fun isItemPosition(position: Int): Boolean =
            items[position] is EnrichedSlot

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<FavnumMasterListsItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.favnum_master_lists_item,
                parent,
                false
        )
        // The cast throws if the activity is not a LifecycleOwner. The owner lets LiveData in the
        // row layout update its views.
        binding.lifecycleOwner = activity as LifecycleOwner
        return MasterListsItemHolder(binding)
    }

    /**
     * This holder has no bind step, and onBindViewHolder ignores it, so its layout is shown as
     * inflated.
     */
    override fun createSubheaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.favnum_master_lists_additional_number, parent, false)
        return MasterListsAdditionalHolder(view)
    }

    /**
     * The header branch casts the entry to GroupLabel and throws if a header holder lands on any
     * other entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MasterListsItemHolder) {
            holder.bind(items[position] as EnrichedSlot)
        } else if (holder is WithHeadersAdapter.HeaderItemViewHolder) {
            val item = items[position] as GroupLabel
            // The first header gets no top margin and no divider. Later ones get spacing_s and a
            // divider, so a header at position 3 is spaced and separated from the rows above.
            val topMargin =
                    if (position != 0) {
                        holder.itemView.context.resources.getDimensionPixelSize(com.orange.omnis.ui.R.dimen.spacing_s)
                    } else {
                        0
                    }
            holder.bind(item.text, item.contentDescription, headerMarginTop = topMargin, withDivider = position > 0)
        }
    }

    /**
     * The count includes headers and additional-number entries as well as slot rows.
     */
    override fun getItemCount(): Int = items.size

    inner class MasterListsItemHolder(private val binding: FavnumMasterListsItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(enrichedSlot: EnrichedSlot) {
            with(binding) {
                // A new view model is built on every bind, because recycled holders otherwise keep
                // the previous slot's data.
                viewModel = FavoriteNumbersSlotViewModel(enrichedSlot.slot)

                // Accessibility
                if (enrichedSlot.slot is Slot.NumberSlot) {
                    // Each character is followed by a space, so label "0612" becomes "0 6 1 2 "
                    // and a screen reader reads the digits one by one. The text goes on msisdn
                    // when the slot has a name, and on name otherwise.
                    val number = StringBuilder()
                    enrichedSlot.slot.label.forEach { char -> number.append("$char ") }

                    if (viewModel?.name?.value != null) {
                        msisdn.contentDescription = number.toString()
                    } else {
                        name.contentDescription = number.toString()
                    }
                }

                // Only the first empty slot looks actionable. Every later empty slot gets the
                // dimmed text color and the disabled chevron and add icons.
                if (enrichedSlot.slot is Slot.EmptySlot && !enrichedSlot.firstEmptyPosition) {
                    name.setTextColor(androidx.core.content.ContextCompat.getColor(
                            activity,
                            R.color.favnum_default_opacity_text))
                    price.setTextColor(androidx.core.content.ContextCompat.getColor(
                            activity,
                            R.color.favnum_default_opacity_text))

                    ivChevron.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_favnum_chevron_end_disabled))
                    ivAddNumber.setImageDrawable(androidx.core.content.ContextCompat.getDrawable
                        (activity,
                            R.drawable.ic_add_favnum_disabled))

                } else {
                    // This branch resets the colors and icons explicitly, because a recycled
                    // holder may still carry the dimmed styling from an earlier empty slot.
                    name.setTextColor(androidx.core.content.ContextCompat.getColor(activity, com.orange.omnis.ui.R.color.text_default))
                    price.setTextColor(androidx.core.content.ContextCompat.getColor(activity, com.orange.omnis.ui.R.color.text_default))

                    ivChevron.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(
                            activity,
                            com.orange.omnis.ui.R.drawable.ic_chevron_end))
                    ivAddNumber.setImageDrawable(androidx.core.content.ContextCompat.getDrawable
                        (activity,
                            R.drawable.ic_add_favnum))
                }

                // Rows are clickable only in two cases: a NumberSlot in VALID state, and the first
                // empty slot. Both report the whole EnrichedSlot.
                if ((enrichedSlot.slot is Slot.NumberSlot && enrichedSlot.slot.state == Slot.NumberSlot.State.VALID)) {
                    masterListItem.setOnClickListener {
                        onMasterListClicked.invoke(enrichedSlot)
                    }
                } else if (enrichedSlot.slot is Slot.EmptySlot && enrichedSlot.firstEmptyPosition) {
                    masterListItem.setOnClickListener {
                        onMasterListClicked.invoke(enrichedSlot)
                    }
                } else {
                    // The listener is cleared so a recycled row does not keep the previous slot's
                    // click handler.
                    masterListItem.setOnClickListener(null)
                }
                // Applies the new viewModel immediately, so a recycled row does not show the old
                // slot's data for a frame while scrolling.
                executePendingBindings()
            }
        }
    }

    inner class MasterListsAdditionalHolder(view: View) : RecyclerView.ViewHolder(view)
}
