/*
 * Binds a list of ThirdPartyLibrary items to RecyclerView rows using data binding. Assigning
 * thirdPartyLibraries replaces the list and refreshes every row. getItemCount and onBindViewHolder
 * both read that same list, and each row's layout gets its library through the binding's library
 * variable.
 */
package com.orange.omnis.main.ui.settings.libraries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.ThirdPartyLibraryItemBinding
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

@InternalApi
class ThirdPartyLibraryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var thirdPartyLibraries : List<ThirdPartyLibrary> = emptyList()
        set(value){
            field = value
            // Redraws every row, because the new list is not compared with the old one.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return thirdPartyLibraries.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ThirdPartyLibraryItemViewHolder).bind(thirdPartyLibraries[position])
    }

    /**
     * There is only one view type, so every holder created here is a
     * ThirdPartyLibraryItemViewHolder. The cast in onBindViewHolder relies on this.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val thirdPartyLibraryItemBinding: ThirdPartyLibraryItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.third_party_library_item,
                parent,
                false
            )
        return ThirdPartyLibraryItemViewHolder(thirdPartyLibraryItemBinding)
    }

    inner class ThirdPartyLibraryItemViewHolder(
        val binding: ThirdPartyLibraryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(thirdPartyLibrary: ThirdPartyLibrary) {
            binding.library = thirdPartyLibrary
            // Applies the binding now instead of on the next frame, so a recycled row never shows
            // the previous library's data when it is measured.
            binding.executePendingBindings()
        }
    }
}
