/*
 * Lists option categories in a RecyclerView that mixes two kinds: BasicCategory items carry a
 * title string, and CustomCategory items carry a string resource id. getItemViewType maps each
 * item's class to a view-type constant, and onCreateViewHolder picks the matching holder for that
 * constant. onBindViewHolder then casts both holder and item back by the same constant, so these
 * three methods must stay in step. Both kinds share one row layout and differ only in how the
 * title is resolved and which Listener method a tap calls.
 */
package com.orange.omnis.universe.care.ui.consumption.option

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionCategoryItemBinding

@InternalApi
internal class ConsumptionOptionCategoryAdapter(
    val context: Context,
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These view-type ids are returned by getItemViewType and matched again in
         * onCreateViewHolder and onBindViewHolder.
         */
        private const val BASIC_CATEGORY_TYPE = 0
        private const val CUSTOM_CATEGORY_TYPE = 1
    }

    interface Listener {
        /**
         * Receives the whole custom category, while plain categories pass only their title to
         * onOptionCategoryClick.
         */
        fun onCustomOptionCategoryClick(category: CustomCategory)
        fun onOptionCategoryClick(categoryTitle: String)
    }

    inner class OptionCategoryItemViewHolder(
        val binding: ConsumptionOptionCategoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: BasicCategory) {
            binding.apply {
                setCategory(category.categoryTitle)
                root.setOnClickListener { listener.onOptionCategoryClick(category.categoryTitle) }
                executePendingBindings()
            }
        }
    }

    // For CustomOption we have to use the category res id
    inner class CustomOptionCategoryItemViewHolder(
        val binding: ConsumptionOptionCategoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: CustomCategory) {
            binding.apply {
                // The title is a resource id, so it is resolved against the adapter's context each
                // time a row is bound.
                setCategory(context.getString(category.categoryTitleRes))
                root.setOnClickListener { listener.onCustomOptionCategoryClick(category) }
                executePendingBindings()
            }
        }
    }

    var categories: List<GenericCategory> = emptyList()
        set(value) {
            field = value
            // Replacing the list rebinds every row.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = categories.size

    override fun getItemViewType(position: Int): Int {
        // Any GenericCategory other than these two classes throws, so a new implementation needs a
        // branch here and in both methods below.
        return when (categories[position]) {
            is BasicCategory -> BASIC_CATEGORY_TYPE
            is CustomCategory -> CUSTOM_CATEGORY_TYPE
            else -> throw Exception("Unsupported category view type on position $position")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return when (holder.itemViewType) {
            // The casts rely on getItemViewType having paired the holder type with the item class
            // for this same position.
            BASIC_CATEGORY_TYPE -> (holder as OptionCategoryItemViewHolder)
                .bind(categories[position] as BasicCategory)
            CUSTOM_CATEGORY_TYPE -> (holder as CustomOptionCategoryItemViewHolder)
                .bind(categories[position] as CustomCategory)
            else -> throw Exception("Unsupported holder item view type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both holder kinds use the same layout, so one binding is inflated before the holder is
        // chosen.
        val binding = DataBindingUtil
            .inflate<ConsumptionOptionCategoryItemBinding>(LayoutInflater.from(parent.context),
            R.layout.consumption_option_category_item, parent, false)
        return when (viewType) {
            BASIC_CATEGORY_TYPE -> OptionCategoryItemViewHolder(binding)
            CUSTOM_CATEGORY_TYPE -> CustomOptionCategoryItemViewHolder(binding)
            else -> throw Exception("Unsupported item view type")
        }
    }
}
