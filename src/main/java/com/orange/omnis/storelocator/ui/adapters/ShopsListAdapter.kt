/*
 * Shows a list of shop rows and decides which rows also carry a map banner. Banner rows come from
 * two sources: fixed positions recomputed whenever shopsList is replaced, and the first completely
 * visible position reported from outside. When map display is granted, no row gets a banner or the
 * last-item flag. Both the country from the configuration and the two optional click listeners are
 * handed to every ShopViewHolder.
 */
package com.orange.omnis.storelocator.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import logging.AppLog
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.storelocator.ui.models.ShopItem

class ShopsListAdapter(
    private val omnisConfiguration: OmnisConfiguration,
    private val isMapDisplayGranted: Boolean,
    private val storeItemClickListener: StoreItemClickListener?,
    private val storeMapBannerClickListener: StoreMapBannerClickListener?,
) : RecyclerView.Adapter<ShopViewHolder>() {
    /**
     * Held only so the first visible-position update can post a rebind; it stays null until the
     * adapter is attached.
     */
    private var recyclerView: RecyclerView? = null
    var shopsList: List<ShopItem> = listOf()
        set(value) {
            field = value
            // Positions are rebuilt before the notify, so rows rebound for the new list are
            // checked against positions computed for that same list.
            refreshMapBannerPositions()
            notifyDataSetChanged()
        }
    private var mapBannerPositionsList = mutableListOf<Int>()

    var lastCompletelyVisibleItemPosition: Int = RecyclerView.NO_POSITION
        set(value) {
            // Only the first value is kept.
            if (field == RecyclerView.NO_POSITION) {
                field = value
                // The rebind is posted to run later rather than run at once; if no RecyclerView is
                // attached yet, the value is still kept but nothing is rebound.
                recyclerView?.post {
                    notifyItemChanged(value)
                }
            }
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        val isLastItem = position == shopsList.size - 1
        // Banner is not displayed if map display is granted or if it is the last item.
        val needTodisplayBanner = !isMapDisplayGranted && !isLastItem &&
            (position == lastCompletelyVisibleItemPosition || mapBannerPositionsList.contains(position))

        AppLog.d("needToDisplayBanner = $needTodisplayBanner isMapDisplayGranted = $isMapDisplayGranted")
        holder.bind(
            omnisConfiguration.country,
            shopsList[position],
            needTodisplayBanner,
            // Only the last item gets this flag, and only when map display is not granted.
            !isMapDisplayGranted && isLastItem
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ShopViewHolder(
        LayoutInflater.from(parent.context),
        parent,
        storeItemClickListener,
        storeMapBannerClickListener
    )

    /**
     * Example for 100 shops: 20 is added first, then index steps 20→50→90→140, giving [20, 50, 90,
     * 140]. The last entry lies past the end and simply never matches. With 20 shops or fewer, the
     * list stays empty.
     */
    private fun refreshMapBannerPositions() {
        // Clears list.
        mapBannerPositionsList.clear()
        val lastDisplayedPosition = 20
        // Adds the first one.
        if (shopsList.size > lastDisplayedPosition) {
            mapBannerPositionsList.add(lastDisplayedPosition)
        }
        // Each following gap is 10 items longer than the previous one.
        var counter = lastDisplayedPosition
        var index = lastDisplayedPosition
        while (index < shopsList.size) {
            counter += 10
            index += counter
            mapBannerPositionsList.add(index)
        }
    }

    override fun getItemCount() = shopsList.size

    interface StoreItemClickListener {
        fun onStoreItemClick(storeId: String)
    }

    interface StoreMapBannerClickListener {
        fun onStoreMapBannerClick()
    }
}
