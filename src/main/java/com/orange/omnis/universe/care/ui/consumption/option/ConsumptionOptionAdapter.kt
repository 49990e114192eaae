/*
 * Shows a list of options in a RecyclerView, with one data-bound row per option, and reports row
 * taps through Listener. The caller assigns the options property, and its setter redraws the whole
 * list. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the option at that
 * position to the holder's bind.
 */
package com.orange.omnis.universe.care.ui.consumption.option

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.universe.care.domain.Option
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionItemBinding

@InternalApi
internal class ConsumptionOptionAdapter(val context: Context,
                                        val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onOptionClick(option: Option)
    }

    inner class OptionItemViewHolder(
        val binding: ConsumptionOptionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(option: Option) {
            binding.apply {
                setOption(option)
                // A row counts as clickable only when the status is NOT_ACTIVATED or ACTIVATED;
                // any other status gives false.
                setIsClickable(listOf(Option.Status.NOT_ACTIVATED, Option.Status.ACTIVATED).contains(option.status))
                // The price shows only for a NOT_ACTIVATED option that is free or has a non-blank
                // literal price. For example, NOT_ACTIVATED with isFree false and literalPrice
                // null hides it.
                setShowPrice(option.status == Option.Status.NOT_ACTIVATED
                        && (option.isFree || !option.literalPrice.isNullOrBlank()))
                // The click listener is attached to every row, whatever the option's status.
                root.setOnClickListener { listener.onOptionClick(option) }
                // Applies the bound values at once, so a recycled row does not keep showing the
                // previous option's data.
                executePendingBindings()
            }
        }
    }

    var options: List<Option> = emptyList()
        set(value) {
            field = value
            // Any new list rebinds every row, with no per-item diffing.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionItemViewHolder).bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil
            .inflate<ConsumptionOptionItemBinding>(LayoutInflater.from(parent.context),
            R.layout.consumption_option_item, parent, false)
        return OptionItemViewHolder(binding)
    }
}
