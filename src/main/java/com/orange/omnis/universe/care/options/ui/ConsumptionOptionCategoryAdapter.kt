/*
 * Lists option categories in a RecyclerView, mixing basic categories, whose title is plain text,
 * with custom categories, whose title is a string resource. `getItemViewType` picks a view type
 * from each item's class, and `onCreateViewHolder` builds the matching holder for that type.
 * `onBindViewHolder` binds on the same type, and each holder's click reports to its own `Listener`
 * method: the title string for basic categories, the whole object for custom ones. Assigning
 * `categories` redraws all rows.
 */
package com.orange.omnis.universe.care.options.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionCategoryItemBinding
import kotlin.properties.Delegates

internal class ConsumptionOptionCategoryAdapter(val context: Context, val listener: Listener) :
    RecyclerView.Adapter<ViewHolder>() {

    companion object {
        /**
         * These view-type values link `getItemViewType`, `onCreateViewHolder` and
         * `onBindViewHolder`, so all three must agree on them.
         */
        private const val BASIC_CATEGORY_TYPE = 0
        private const val CUSTOM_CATEGORY_TYPE = 1
    }

    interface Listener {
        fun onOptionCategoryClick(category: String)
        fun onCustomOptionCategoryClick(category: CustomCategory)
    }

    inner class OptionCategoryItemViewHolder(val binding: ConsumptionOptionCategoryItemBinding) :
        ViewHolder(binding.root) {
        fun bind(category: BasicCategory) {
            binding.run {
                this.category = category.categoryTitle
                root.setOnClickListener { listener.onOptionCategoryClick(category.categoryTitle) }
                executePendingBindings()
            }
        }
    }

    inner class CustomOptionCategoryItemViewHolder(val binding: ConsumptionOptionCategoryItemBinding) :
        ViewHolder(binding.root) {
        fun bind(category: CustomCategory) =
            binding.run {
                // The resource is resolved with the adapter's context each time the row is bound;
                // the basic holder uses its title string directly.
                this.category = context.getString(category.categoryTitleRes)
                root.setOnClickListener { listener.onCustomOptionCategoryClick(category) }
                executePendingBindings()
            }
    }

    /**
     * Any assignment causes a full `notifyDataSetChanged`, with no diffing.
     */
    var categories: List<GenericCategory> by Delegates.observable(listOf()) { _, _, _ -> notifyDataSetChanged() }

    override fun getItemCount(): Int = categories.size

    /**
     * Any `GenericCategory` that is neither basic nor custom throws here, so adding a new subtype
     * means adding a branch here and in the two methods below.
     */
    override fun getItemViewType(position: Int): Int = when (categories[position]) {
        is BasicCategory -> BASIC_CATEGORY_TYPE
        is CustomCategory -> CUSTOM_CATEGORY_TYPE
        else -> throw Exception("Unsupported category view type on position $position")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This dispatches on the holder's type, not on the item's class, so it depends on the item
        // at `position` still being the type the holder was created for.
        when (holder.itemViewType) {
            BASIC_CATEGORY_TYPE -> (holder as OptionCategoryItemViewHolder).bind(categories[position] as BasicCategory)
            CUSTOM_CATEGORY_TYPE -> (holder as CustomOptionCategoryItemViewHolder).bind(categories[position] as CustomCategory)
            else -> throw Exception("Unsupported holder item view type")
        }
    }

    /**
     * Both view types inflate the same layout. Only the holder class differs, and that decides how
     * the title is set and which listener callback fires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        DataBindingUtil
            .inflate<ConsumptionOptionCategoryItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.consumption_option_category_item,
                parent,
                false
            ).let { binding ->
                when (viewType) {
                    BASIC_CATEGORY_TYPE -> OptionCategoryItemViewHolder(binding)
                    CUSTOM_CATEGORY_TYPE -> CustomOptionCategoryItemViewHolder(binding)
                    else -> throw Exception("Unsupported item view type")
                }
            }
}
