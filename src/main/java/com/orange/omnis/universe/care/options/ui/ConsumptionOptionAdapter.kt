/*
 * Shows a list of options as RecyclerView rows, each bound through data binding to the option, the
 * shared quantity formatter and two display flags. Assigning `options` redraws every row. Row
 * clicks go to `onOptionClickListener`, which a caller sets and which may stay null.
 */
package com.orange.omnis.universe.care.options.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.Option.Status.ACTIVATED
import com.orange.omnis.universe.care.options.domain.Option.Status.NOT_ACTIVATED
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionItemBinding
import com.orange.omnis.universe.care.options.ui.extension.getFormattedPrice
import kotlin.properties.Delegates

internal class ConsumptionOptionAdapter(
    val context: Context,
    private val quantityFormatter: QuantityFormatter
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Any assignment, even the same list, triggers a full `notifyDataSetChanged`, so rows are
     * redrawn without diffing or item animations.
     */
    var options: List<Option> by Delegates.observable(listOf()) { _, _, _ -> notifyDataSetChanged() }
    var onOptionClickListener: ((Option) -> Unit)? = null

    inner class OptionItemViewHolder(val binding: ConsumptionOptionItemBinding) : ViewHolder(binding.root) {
        fun bind(option: Option) {
            binding.run {
                quantityFormatter = this@ConsumptionOptionAdapter.quantityFormatter
                this.option = option
                // Only NOT_ACTIVATED and ACTIVATED options set the `isClickable` binding variable
                // to true; rows with any other status still get the click listener below.
                isClickable = option.status in setOf(NOT_ACTIVATED, ACTIVATED)
                val formattedPrice = option.getFormattedPrice(context, this@ConsumptionOptionAdapter.quantityFormatter)
                // The price shows only when both conditions hold. For example, an ACTIVATED option
                // with a price stays hidden, and so does a NOT_ACTIVATED option whose formatted
                // price is null or blank.
                showPrice = option.status == NOT_ACTIVATED && formattedPrice.isNullOrBlank().not()
                // The listener property is read when the click happens, so a listener assigned
                // after binding still receives clicks; while it is null, clicks do nothing.
                root.setOnClickListener { onOptionClickListener?.invoke(option) }
                // Applying the bindings right away stops a recycled row from briefly showing the
                // previous option's values.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        OptionItemViewHolder(
            DataBindingUtil.inflate<ConsumptionOptionItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.consumption_option_item,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = options.size
    /**
     * The cast holds because `onCreateViewHolder` only ever creates `OptionItemViewHolder`.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = (holder as OptionItemViewHolder).bind(options[position])
}
