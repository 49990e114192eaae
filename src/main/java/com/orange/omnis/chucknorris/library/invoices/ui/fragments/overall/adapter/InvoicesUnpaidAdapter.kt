/*
 * Shows unpaid invoices in a RecyclerView, one row per item with title, subtitle, amount, billing
 * period, due date, an optional status line and action buttons. The adapter keeps its own copy of
 * the list. updateItems diffs that copy against the new list, replaces its contents, then sends
 * the changes so only the affected rows are rebound. onCreateViewHolder inflates a row binding,
 * onBindViewHolder passes the item at that position to the holder, and bind fills the views and
 * hooks the row's clicks to the three callbacks given to the constructor.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.ItemUnpaidInvoiceBinding
import com.orange.omnis.chucknorris.library.invoices.ui.utils.DiffCallback
import com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel

/**
 * The three callbacks receive the item of the clicked row. The adapter only forwards clicks and
 * does not act on them itself.
 */
class InvoicesUnpaidAdapter(
    val onPayButtonClick: (InvoicesListViewModel.InvoiceUnpaidListItem) -> Unit,
    val onShowPdfButtonClick: (InvoicesListViewModel.InvoiceUnpaidListItem) -> Unit,
    val onItemClick: (InvoicesListViewModel.InvoiceUnpaidListItem) -> Unit
) : RecyclerView.Adapter<InvoicesUnpaidAdapter.InvoiceUnpaidItemHolder>() {

    /**
     * Backing list. Only updateItems changes it, and getItemCount and onBindViewHolder read it, so
     * row positions always index into this list.
     */
    private val items: ArrayList<InvoicesListViewModel.InvoiceUnpaidListItem> = ArrayList()

    override fun onBindViewHolder(holder: InvoiceUnpaidItemHolder, position: Int) {
        val movie: InvoicesListViewModel.InvoiceUnpaidListItem = items[position]
        holder.bind(movie)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceUnpaidItemHolder {
        val binding = ItemUnpaidInvoiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InvoiceUnpaidItemHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    fun updateItems(newItems: List<InvoicesListViewModel.InvoiceUnpaidListItem>) {
        // calculateDiff runs eagerly, so the diff is computed while items still holds the old
        // contents. Updates are dispatched only after the list is replaced, so rows rebound by the
        // dispatch read the new items. For example, going from [A, B] to [A, C, B] reports one
        // insertion at position 1.
        DiffUtil.calculateDiff(DiffCallback(items, newItems)).apply {
            items.clear()
            items.addAll(newItems)
        }.dispatchUpdatesTo(this)
    }

    /**
     * Declared inner so bind can reach the adapter's click callbacks.
     */
    inner class InvoiceUnpaidItemHolder(private val itemBinding: ItemUnpaidInvoiceBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: InvoicesListViewModel.InvoiceUnpaidListItem) {
            with(itemBinding) {
                itemUnpaidInvoiceTitle.text = item.title
                itemUnpaidInvoiceSubtitle.text = item.subtitle.toString(itemView.context)
                itemUnpaidInvoiceAmount.text = item.amount.formattedAmountWithCurrency
                itemUnpaidInvoiceBillingPeriod.text =
                    item.billingPeriod.toString(itemView.context)
                itemUnpaidInvoiceDueDate.text = item.paymentDueDate.toString(itemView.context)

                // Every branch sets visibility, and the visible branches also set text, colour and
                // icon, because a recycled holder still carries the previous item's state. Overdue
                // uses the red colour with the cross icon. PartiallyPaid uses the default text
                // colour with the info icon.
                when (item.infoType) {
                    InvoicesListViewModel.InvoiceUnpaidListItemInfoType.None -> {
                        itemUnpaidInvoiceInfoText.isVisible = false
                        itemUnpaidInvoiceInfoIcon.isVisible = false
                    }
                    is InvoicesListViewModel.InvoiceUnpaidListItemInfoType.Overdue -> {
                        itemUnpaidInvoiceInfoText.isVisible = true
                        itemUnpaidInvoiceInfoIcon.isVisible = true
                        itemUnpaidInvoiceInfoText.text =
                            (item.infoType as InvoicesListViewModel.InvoiceUnpaidListItemInfoType.Overdue).text.toString(
                                itemView.context
                            )
                        itemUnpaidInvoiceInfoText.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.invoices_functional_red
                            )
                        )
                        itemUnpaidInvoiceInfoIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_fail_result_cross
                            )
                        )
                    }
                    is InvoicesListViewModel.InvoiceUnpaidListItemInfoType.PartiallyPaid -> {
                        itemUnpaidInvoiceInfoText.isVisible = true
                        itemUnpaidInvoiceInfoIcon.isVisible = true
                        itemUnpaidInvoiceInfoText.text =
                            (item.infoType as InvoicesListViewModel.InvoiceUnpaidListItemInfoType.PartiallyPaid).text.toString(
                                itemView.context
                            )
                        itemUnpaidInvoiceInfoText.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.invoices_text_default
                            )
                        )
                        itemUnpaidInvoiceInfoIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_info_invoice
                            )
                        )
                    }
                }

                // The PDF button's visibility is set further down from the same flag.
                if (item.isPdfInvoiceAvailable) {
                    itemUnpaidInvoiceShowPdfButton.setOnClickListener {
                        onShowPdfButtonClick(item)
                    }
                }
                // The whole row is clickable only when an HTML invoice exists.
                if (item.isHtmlInvoiceAvailable) {
                    itemUnpaidInvoice.setOnClickListener {
                        onItemClick(item)
                    }
                } else {
                    // A recycled holder must not keep the listener of a previously bound item
                    itemUnpaidInvoice.setOnClickListener(null)
                }
                // This view is looked up by id on the root instead of through a binding property.
                itemBinding.root.findViewById<View>(R.id.itemUnpaidInvoiceMasterSnTagLayout).isVisible =
                    item.isMasterSnTagVisible
                // isInvisible keeps the arrow's space in the layout, so rows line up whether or
                // not the arrow shows. It is hidden exactly when the row has no click listener.
                itemUnpaidInvoiceArrowImage.isInvisible = !item.isHtmlInvoiceAvailable
                itemUnpaidInvoiceShowPdfButton.isVisible = item.isPdfInvoiceAvailable

                // The pay button gets a new listener on every bind, so it always reports the item
                // currently bound.
                itemUnpaidInvoicePayButton.setOnClickListener {
                    onPayButtonClick(item)
                }
            }
        }
    }
}
