/*
 * Fills one shop row from a ShopItem: name and address, a formatted distance, an open or closed
 * label coloured by status, optional map service banners and a click handler. The caller's two
 * flags decide whether the header banner and the footer banner appear. Both banners call the same
 * banner listener.
 */
package com.orange.omnis.storelocator.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.models.ShopItem
import com.orange.omnis.storelocator.utils.Formatter
import com.orange.omnis.ui.component.BannerLayout

class ShopViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val storeItemClickListener: ShopsListAdapter.StoreItemClickListener?,
    private val storeMapBannerClickListener: ShopsListAdapter.StoreMapBannerClickListener?
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.store_locator_layout_item_shop, parent, false)) {

    fun bind(country: String, shop: ShopItem, isMapServiceBannerNeeded: Boolean, isLastItemInList: Boolean) {

        // TODO Fix this horrible code (OSK status)
        itemView.findViewById<TextView>(R.id.tv_item_shop_name).text =
            if (country.lowercase() == "osk") shop.address
            else shop.name

        itemView.findViewById<TextView>(R.id.tv_item_shop_address).text =
            if (country.lowercase() == "osk") shop.city
            else shop.fullAddress

        // The distance is truncated to Int before formatting, so 1234.9 becomes 1234; a null
        // distance gives an empty string, which hides the distance view below.
        val displayedDistance = shop.distance?.toInt()?.let { Formatter.distanceAsStringWithUnit(it) } ?: ""
        Timber.d("distance = $displayedDistance")

        // Visibility is set in both branches because holders are recycled, so a view hidden or
        // shown by an earlier bind is always reset.
        if (displayedDistance.isNotEmpty()) {
            itemView.findViewById<TextView>(R.id.tv_item_shop_distance).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_item_shop_distance).text = displayedDistance
        } else {
            itemView.findViewById<TextView>(R.id.tv_item_shop_distance).visibility = View.GONE
        }

        itemView.findViewById<TextView>(R.id.tv_item_shop_open_status).apply {
            // Both the text and the colour change with the status, so a recycled row never keeps
            // the other state's colour.
            if (shop.isOpen) {
                text = context.getString(R.string.consumption_store_locator_screen_shops_around_label_open)
                setTextColor(ContextCompat.getColor(context, R.color.text_light))
            } else {
                text = context.getString(R.string.consumption_store_locator_screen_shops_around_label_closed)
                setTextColor(ContextCompat.getColor(context, R.color.functional_red))
            }
        }

        // The banner button is wired only when the banner is shown; hidden banners keep whatever
        // listener an earlier bind gave them.
        if (isMapServiceBannerNeeded) {
            itemView.findViewById<BannerLayout>(R.id.bl_service_map_banner_header).visibility = View.VISIBLE
            itemView.findViewById<BannerLayout>(R.id.bl_service_map_banner_header).setOnButtonClickListener { storeMapBannerClickListener?.onStoreMapBannerClick() }
        } else {
            itemView.findViewById<BannerLayout>(R.id.bl_service_map_banner_header).visibility = View.GONE
        }

        if (isLastItemInList) {
            itemView.findViewById<BannerLayout>(R.id.bl_service_map_banner_footer).visibility = View.VISIBLE
            itemView.findViewById<BannerLayout>(R.id.bl_service_map_banner_footer).setOnButtonClickListener { storeMapBannerClickListener?.onStoreMapBannerClick() }
        } else {
            itemView.findViewById<BannerLayout>(R.id.bl_service_map_banner_footer).visibility = View.GONE
        }

        itemView.setOnClickListener {
            // A shop with a null id still takes the tap, but the listener is not called.
            if (shop.id != null) {
                storeItemClickListener?.onStoreItemClick(shop.id)
            }
        }
    }
}
