/*
 * Shows paid invoice detail rows in a RecyclerView, each with a title, subtitle, amount, optional
 * PDF button and master tag. Lists arrive through updateItems, which diffs them against the held
 * list before replacing it and then dispatches the changes; bind sets every view from the item's
 * flags. Taps reach the caller through the two lambdas given at construction: the PDF button shows
 * only when a PDF exists, and the row is clickable only when an HTML invoice exists.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.ItemPaidDetailInvoiceBinding
import com.orange.omnis.chucknorris.library.invoices.ui.utils.DiffCallback
import com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel

/**
 * Paid invoice details adapter.
 */
class InvoicesPaidDetailAdapter(
    val onShowPdfButtonClick: (InvoicesListViewModel.InvoicePaidDetailListItem) -> Unit,
    val onItemClick: (InvoicesListViewModel.InvoicePaidDetailListItem) -> Unit,
) : RecyclerView.Adapter<InvoicesPaidDetailAdapter.InvoicePaidDetailItemHolder>() {

    /**
     * Current rows, starting empty. They are read by position and replaced only by updateItems.
     */
    private val items: ArrayList<InvoicesListViewModel.InvoicePaidDetailListItem> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoicePaidDetailItemHolder {
        val itemBinding = ItemPaidDetailInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvoicePaidDetailItemHolder(itemBinding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: InvoicePaidDetailItemHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Update the full list of items. The difference is computed and dispatched to the adapter.
     *
     * @param newItems The new items.
     */
    fun updateItems(newItems: List<InvoicesListViewModel.InvoicePaidDetailListItem>) {
        // Diffed before clearing so the old rows are compared with newItems. The updates are
        // dispatched once the list holds the new rows.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(items, newItems))
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class InvoicePaidDetailItemHolder(
        private val itemBinding: ItemPaidDetailInvoiceBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: InvoicesListViewModel.InvoicePaidDetailListItem) {
            itemBinding.itemPaidDetailInvoiceTitle.text = item.title
            // The subtitle needs the row's context to become text.
            itemBinding.itemPaidDetailInvoiceSubtitle.text = item.subtitle.toString(itemView.context)
            itemBinding.itemPaidDetailInvoiceAmount.text = item.amount.formattedAmountWithCurrency
            // When there is no PDF, no listener is set here; instead the button is hidden further
            // down so it cannot be tapped.
            if (item.isPdfInvoiceAvailable) {
                itemBinding.itemPaidDetailInvoiceShowPdfButton.setOnClickListener { onShowPdfButtonClick(item) }
            }
            if (item.isHtmlInvoiceAvailable) {
                itemBinding.itemPaidDetailInvoice.setOnClickListener { onItemClick(item) }
            } else {
                // A recycled holder must not keep the listener of a previously bound item.
                itemBinding.itemPaidDetailInvoice.setOnClickListener(null)
            }
            // Looked up by id rather than through the binding; the !! throws if the inflated
            // layout lacks that view.
            itemBinding.root.findViewById<View>(InvoicesResources.id.itemPaidDetailInvoiceMasterSnTagLayout)!!.visibility =
                if (item.isMasterSnTagVisible) View.VISIBLE else View.GONE
            // The checkmark is shown on every row, whatever the item's flags.
            itemBinding.itemPaidDetailInvoiceCheckmarkImage.visibility = View.VISIBLE
            itemBinding.itemPaidDetailInvoiceShowPdfButton.visibility =
                if (item.isPdfInvoiceAvailable) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the arrow's space, so rows without an HTML invoice
            // keep the same layout as clickable rows.
            itemBinding.itemPaidDetailInvoiceArrowImage.visibility =
                if (!item.isHtmlInvoiceAvailable) View.INVISIBLE else View.VISIBLE
        }
    }
}
