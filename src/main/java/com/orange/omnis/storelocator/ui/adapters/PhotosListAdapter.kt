/*
 * Shows photo thumbnails that Glide loads from URLs, and opens StoreLocatorPhotoDetailActivity for
 * the tapped photo. Assigning photoUrlList swaps the data and redraws the whole list.
 */
package com.orange.omnis.storelocator.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.StoreLocatorPhotoDetailActivity

class PhotosListAdapter(val context: Context) :
    RecyclerView.Adapter<PhotosListAdapter.PhotosListViewHolder>() {

    var photoUrlList: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: PhotosListViewHolder, position: Int) {
        holder.bind(photoUrlList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PhotosListViewHolder(layoutInflater, parent)
    }

    override fun getItemCount() = photoUrlList.size

    override fun getItemId(position: Int) = 0L

    /**
     * Returning the position as the view type gives every row its own type, so holders are not
     * reused across positions.
     */
    override fun getItemViewType(position: Int) = position


    inner class PhotosListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater
            .inflate(R.layout.store_locator_layout_item_photo, parent, false)) {

        fun bind(photoUrl: String) {
            // Glide is bound to the item view, and each bind starts a new load into this row's
            // image view.
            Glide.with(itemView)
                .load(photoUrl)
                .into(itemView.findViewById<ImageView>(R.id.iv_store_item_icon))

            itemView.setOnClickListener {
                // The URL is passed to the detail screen through buildIntent, and the activity is
                // started from the row's own context.
                val intent = StoreLocatorPhotoDetailActivity.buildIntent(itemView.context, photoUrl)
                itemView.context.startActivity(intent)
            }
        }
    }
}
