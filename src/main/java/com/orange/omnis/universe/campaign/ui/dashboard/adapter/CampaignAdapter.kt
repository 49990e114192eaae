/*
 * Shows campaign items as RecyclerView rows, each localized for the row's context and loaded with
 * its image, tag badge, title and subtitle. updateItems diffs the current list against the new
 * one, replaces the backing list, then dispatches the changes, after which onBindViewHolder hands
 * each item and the current click callback to CampaignItemHolder.bind. The callback is read at
 * bind time, so a listener set later only reaches rows bound after that. Rows are clickable only
 * when the localized item has a remote config action.
 */
package com.orange.omnis.universe.campaign.ui.dashboard.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.orange.omnis.universe.campaign.data.model.LocalizedItem
import com.orange.omnis.universe.campaign.data.model.remoteconfig.CampaignItem
import com.orange.omnis.universe.campaign.domain.extensions.getLocalized
import com.orange.omnis.universe.campaign.ui.R
import com.orange.omnis.universe.campaign.ui.analytics.CampaignAnalyticsData
import com.orange.omnis.universe.campaign.ui.databinding.ItemCampaignBinding
import com.orange.omnis.universe.campaign.ui.extensions.getAnalyticsData

class CampaignAdapter : RecyclerView.Adapter<CampaignAdapter.CampaignItemHolder>() {

    /**
     * Backing list for the rows; it is changed only by updateItems, which clears and refills it in
     * place.
     */
    private val items: MutableList<CampaignItem> = mutableListOf()
    /**
     * No-op until setOnItemClickListener is called.
     */
    private var onItemClick: (LocalizedItem, CampaignAnalyticsData?) -> Unit = { _, _ -> }


    class CampaignItemHolder(private val itemBinding: ItemCampaignBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Every view is reset on each bind, because holders are recycled between items.
         */
        fun bind(item: CampaignItem, onItemClick: (LocalizedItem, CampaignAnalyticsData?) -> Unit) {
            val localizedItem = item.getLocalized(itemView.context)
            Glide.with(itemView.context).load(localizedItem.imageUrl).fitCenter().into(itemBinding.campaignItemLogoImage)

            // The tag colour tints the badge background; Color.parseColor throws on a string it
            // cannot parse, for example "red!".
            localizedItem.tag?.color?.let { tagColor ->
                val bgDrawable =
                    ContextCompat.getDrawable(itemView.context, R.drawable.shape_campaign_item_badge)
                // If the drawable cannot be loaded, the background is left unchanged.
                bgDrawable?.let {
                    DrawableCompat.setTint(it, Color.parseColor(tagColor))
                    itemBinding.campaignItemTagLayout.background = it
                }
            }
            localizedItem.tag?.textColor?.also {
                itemBinding.campaignItemTagTitle.setTextColor(Color.parseColor(it))
            }
            val tag = localizedItem.tag?.label
            // The badge is hidden both for a null label and for an empty one, so "" gives GONE.
            itemBinding.campaignItemTagLayout.visibility = if (tag != null && tag.isNotEmpty()) View.VISIBLE else View.GONE
            itemBinding.campaignItemTagTitle.text = tag

            itemBinding.campaignItemTitle.text = localizedItem.title
            itemBinding.campaignItemDescription.text = localizedItem.subtitle

            // Without an action the row is not clickable and its arrow is hidden; with one, a
            // click passes the localized item and its analytics data to the callback.
            if (localizedItem.remoteConfigAction == null) {
                itemView.isClickable = false
                itemBinding.campaignItemArrowImage.visibility = View.GONE
            } else {
                itemView.isClickable = true
                itemBinding.campaignItemArrowImage.visibility = View.VISIBLE
                itemView.setOnClickListener { onItemClick(localizedItem, item.getAnalyticsData()) }
            }

        }
    }

    /**
     * Both checks use equality, so an edited item counts as a removal plus an insertion, not a
     * change in place.
     */
    class DiffCallback(private val oldItems: List<CampaignItem>, private val newItems: List<CampaignItem>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems[oldItemPosition] == newItems[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignItemHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ItemCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CampaignItemHolder(binding)
    }

    override fun onBindViewHolder(holder: CampaignItemHolder, position: Int) {
        holder.bind(items[position], onItemClick)
    }

    override fun getItemCount() = items.size

    fun setOnItemClickListener(onItemClickAction: (LocalizedItem, CampaignAnalyticsData?) -> Unit) {
        this.onItemClick = onItemClickAction
    }

    fun updateItems(newItems: List<CampaignItem>) {
        // The diff must run before clear, because DiffCallback holds this same list as its old
        // list.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(this.items, newItems))
        this.items.clear()
        this.items.addAll(newItems)
        // Updates are dispatched only after the list holds the new items, so the item count
        // matches what the diff reports.
        diffResult.dispatchUpdatesTo(this)
    }
}
