/*
 * Shows invoice line items in a RecyclerView, one data-bound invoice_detail_item row per
 * InvoiceItemLegend. Each row receives its item, its color and the adapter's shared
 * QuantityFormatter.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.library.invoices.domain.InvoiceItem
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.databinding.InvoiceDetailItemBinding
import com.orange.omnis.ui.QuantityFormatter

class InvoiceItemAdapter(private val quantityFormatter: QuantityFormatter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, with no diffing.
     */
    var items: List<InvoiceItemLegend> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder creates only InvoiceDetailItemViewHolder, whatever
     * the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as InvoiceDetailItemViewHolder).bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DataBindingUtil.inflate<InvoiceDetailItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.invoice_detail_item,
            parent,
            false
        ).run(this::InvoiceDetailItemViewHolder)

    /**
     * Declared inner so bind can read the adapter's quantityFormatter.
     */
    inner class InvoiceDetailItemViewHolder(
        private val binding: InvoiceDetailItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(invoiceItemLegend: InvoiceItemLegend) {
            binding.run {
                this.invoiceItemLegend = invoiceItemLegend
                quantityFormatter = this@InvoiceItemAdapter.quantityFormatter
                // Applies the bound values at once, so a recycled row does not briefly show its
                // previous item.
                executePendingBindings()
            }
        }
    }

    /**
     * Pairs a line item with the color int its row displays.
     */
    data class InvoiceItemLegend(val invoiceItem: InvoiceItem, val color: Int)
}
