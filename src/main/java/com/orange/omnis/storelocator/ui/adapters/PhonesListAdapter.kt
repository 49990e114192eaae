/*
 * Shows phone numbers as text rows and passes a tapped number to the optional listener. Assigning
 * phonesList replaces the data and redraws every row, and with a null listener a tap does nothing.
 */
package com.orange.omnis.storelocator.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.storelocator.ui.R

class PhonesListAdapter(
    val context: Context,
    val phoneItemClickListener: PhoneItemClickListener?
) :
    RecyclerView.Adapter<PhonesListAdapter.PhotosListViewHolder>() {

    var phonesList: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: PhotosListViewHolder, position: Int) {
        holder.bind(phonesList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PhotosListViewHolder(layoutInflater, parent)
    }

    override fun getItemCount() = phonesList.size

    override fun getItemId(position: Int) = 0L

    /**
     * Each position gets its own view type, so a row built for one position is not recycled for
     * another.
     */
    override fun getItemViewType(position: Int) = position

    inner class PhotosListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater
            .inflate(R.layout.store_locator_layout_item_phone, parent, false)) {

        fun bind(phoneNumber: String) {

            itemView.findViewById<TextView>(R.id.tv_item_call_label).text = phoneNumber

            // Set again on each bind, so the listener captures this row's number and replaces the
            // one from an earlier bind.
            itemView.setOnClickListener {
                phoneItemClickListener?.onPhoneItemClick(phoneNumber)
            }
        }
    }

    interface PhoneItemClickListener {
        fun onPhoneItemClick(phoneNumber: String)
    }
}
