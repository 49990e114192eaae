/*
 * Shows paid invoices in a RecyclerView, one row per InvoicePaidListItem, with an optional year
 * header above a row. Callers push whole lists through updateItems, which diffs them against the
 * current list so RecyclerView updates only the changed rows; onBindViewHolder then reads the new
 * list by position. Row taps go back to the caller through the onItemClick lambda given at
 * construction.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.chucknorris.library.invoices.ui.databinding.ItemPaidInvoiceBinding
import com.orange.omnis.chucknorris.library.invoices.ui.utils.DiffCallback
import com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel

/**
 * Paid invoices adapter.
 */
class InvoicesPaidAdapter(
    val onItemClick: (InvoicesListViewModel.InvoicePaidListItem) -> Unit,
) : RecyclerView.Adapter<InvoicesPaidAdapter.InvoicePaidItemHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder. It starts empty and only updateItems
     * changes it, so nothing shows until the first update.
     */
    private val items: ArrayList<InvoicesListViewModel.InvoicePaidListItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoicePaidItemHolder {
        val itemBinding = ItemPaidInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvoicePaidItemHolder(itemBinding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: InvoicePaidItemHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Update the full list of items. The difference is computed and dispatched to the adapter.
     *
     * @param newItems The new items.
     */
    fun updateItems(newItems: List<InvoicesListViewModel.InvoicePaidListItem>) {
        // The diff is computed before the list is cleared because it compares the old contents
        // with newItems; clearing first would diff against an empty list.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(items, newItems))
        items.clear()
        items.addAll(newItems)
        // Dispatched only after items holds the new contents, so the insert, remove and change
        // notifications match what onBindViewHolder will read.
        diffResult.dispatchUpdatesTo(this)
    }

    inner class InvoicePaidItemHolder(
        private val itemBinding: ItemPaidInvoiceBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: InvoicesListViewModel.InvoicePaidListItem) {
            itemBinding.invoicesPaidInvoiceYearLabel.text = item.year.toString()
            // Visibility is set both ways on every bind because holders are recycled; otherwise a
            // row could keep the header state of the item it showed before.
            itemBinding.invoicesPaidInvoiceYearLabel.visibility = if (item.showYear) View.VISIBLE else View.GONE
            itemBinding.invoicesPaidInvoiceYearDivider.visibility = if (item.showYear) View.VISIBLE else View.GONE
            itemBinding.itemPaidInvoiceTitle.text = item.billingPeriod
            itemBinding.itemPaidInvoiceSubtitle.text = item.amount.formattedAmountWithCurrency
            // Replaced on each bind and captures this item, so a recycled row reports the item it
            // currently shows.
            itemBinding.itemPaidInvoiceContentContainer.setOnClickListener { onItemClick(item) }
        }
    }
}
