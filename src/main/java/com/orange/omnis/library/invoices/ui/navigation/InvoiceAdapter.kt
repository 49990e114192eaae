/*
 * Shows invoices under String section headers in a RecyclerView. Items that are an Invoice are
 * bound through a data-bound row, and header holders expect a String at their position. Each row
 * gets the invoice, a custom name in the user's preferred language (falling back to the device
 * default), the shared quantity formatter and a clickability flag from configuration. Taps are
 * reported to the Listener. Headers get a top margin and a divider, except at position 0.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.config.InvoiceDetailJourneyType
import com.orange.omnis.config.InvoicesConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.AppResources
import com.orange.omnis.library.invoices.ui.databinding.InvoiceItemBinding
import com.orange.omnis.library.invoices.ui.utilities.getCustomName
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.recyclerview.adapter.WithHeadersAdapter
import java.util.Locale

class InvoiceAdapter(
    val listener: Listener,
    private val quantityFormatter: QuantityFormatter,
    private val userService: UserService,
    private val invoicesConfiguration: InvoicesConfiguration?
) : WithHeadersAdapter() {

    /**
     * Read on each bind, so a change of preferred language applies to rows bound afterwards.
     */
    private val preferredLocale: Locale
        get() = userService.preferredLanguage.value ?: Locale.getDefault()

    interface Listener {
        fun onInvoiceClick(invoice: Invoice)
    }

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<InvoiceItemBinding>(
            LayoutInflater.from(parent.context), AppResources.layout.invoice_item, parent, false
        )
        return InvoiceItemViewHolder(binding!!)
    }

    override fun isItemPosition(position: Int): Boolean {
        return items[position] is Invoice
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InvoiceItemViewHolder -> {
                holder.bind(items[position] as Invoice)
            }
            is WithHeadersAdapter.HeaderItemViewHolder -> {
                // Header positions must hold Strings; any other type throws ClassCastException
                // here.
                val header = items[position] as String

                /*
                 * - XS spacing above first header (first item)
                 * - S spacing above following headers (other items)
                 */
                val spacing = holder.itemView.context.resources.getDimensionPixelSize(
                    if (position != 0) {
                        AppResources.dimen.spacing_s
                    } else {
                        AppResources.dimen.spacing_xs
                    }
                )

                // Only the header at position 0 has no divider; for example, a header at position
                // 3 gets spacing_s and a divider.
                holder.bind(
                    header,
                    null,
                    headerMarginTop = spacing,
                    withDivider = position > 0
                )
            }
        }
    }

    inner class InvoiceItemViewHolder(
        val binding: InvoiceItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(invoice: Invoice) {
            binding.invoice = invoice
            binding.invoiceCustomName = invoice.getCustomName(preferredLocale)
            // A null configuration also counts as clickable, since null differs from NONE.
            binding.isClickable = invoicesConfiguration?.invoiceDetailJourneyType != InvoiceDetailJourneyType.NONE
            binding.quantityFormatter = quantityFormatter
            binding.root.setOnClickListener { listener.onInvoiceClick(invoice) }
            // Applies the bindings now, so a recycled row doesn't briefly show the previous
            // invoice.
            binding.executePendingBindings()
        }
    }
}
