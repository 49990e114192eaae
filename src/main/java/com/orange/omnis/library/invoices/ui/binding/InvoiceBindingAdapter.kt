/*
 * Data binding adapters that style invoice views: the amount text color, the list row status icon
 * with its accessibility description, and the detail status label with a leading icon. Two private
 * lookups map each Invoice.Status to a drawable and to a text, and both return null for UNKNOWN.
 */
package com.orange.omnis.library.invoices.ui.binding

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.extension.isInAlert
import com.orange.omnis.library.invoices.ui.extension.isInCurrentMonth

internal object InvoiceBindingAdapter {

    @JvmStatic
    @BindingAdapter("invoiceAmountColor")
    fun TextView.setInvoiceAmountColor(invoice: Invoice) {
        // Alert takes priority over a negative price: an invoice of -10 in alert is red, one of
        // -10 not in alert is green, and a price of 0 or more uses the default color.
        val color = when {
            invoice.isInAlert() -> R.color.functional_red
            invoice.price.value < 0 -> R.color.functional_green
            else -> R.color.text_default
        }
        setTextColor(ContextCompat.getColor(context, color))
    }

    private fun getInvoiceStatusDrawableRes(status: Invoice.Status): Int? =
        when (status) {
            Invoice.Status.PAID -> R.drawable.ic_invoice_paid
            Invoice.Status.UNPAID -> R.drawable.ic_invoice_unpaid
            Invoice.Status.PARTIALLY_PAID -> R.drawable.ic_invoice_partial
            Invoice.Status.UNKNOWN -> null
        }

    private fun getInvoiceStatusDescription(context: Context, status: Invoice.Status): String? =
        when (status) {
            Invoice.Status.PAID -> R.string.consumption_invoice_status_paid
            Invoice.Status.UNPAID -> R.string.consumption_invoice_status_unpaid
            Invoice.Status.PARTIALLY_PAID -> R.string.consumption_invoice_status_partially_paid
            Invoice.Status.UNKNOWN -> null
        }?.let { context.getString(it) }

    @JvmStatic
    @BindingAdapter("invoiceListStatus")
    fun ImageView.setInvoiceListStatus(invoice: Invoice) {
        // Status icons show only for current-month invoices. Older invoices get the alert icon
        // when in alert, otherwise the drawable is set to null, which clears any icon left from
        // earlier binding.
        val iconRes = when {
            invoice.isInCurrentMonth() -> getInvoiceStatusDrawableRes(invoice.status)
            invoice.isInAlert() -> R.drawable.ic_invoice_alert
            else -> null
        }
        setImageDrawable(iconRes?.let { ContextCompat.getDrawable(context, it) })
        // The description follows the status even when no icon is shown, and is null for UNKNOWN.
        contentDescription = getInvoiceStatusDescription(context, invoice.status)
    }

    @JvmStatic
    @BindingAdapter("invoiceStatus")
    fun TextView.setInvoiceStatus(invoice: Invoice?) {
        // A null invoice leaves the view unchanged.
        invoice?.let {
            val iconRes = getInvoiceStatusDrawableRes(it.status)
            // The icon is placed on the start side, so it moves to the right in right-to-left
            // layouts; UNKNOWN removes it.
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes?.let { res -> ContextCompat.getDrawable(context, res) }, null, null, null)
            // A negative price shows the overpaid text instead of the status description, while
            // the icon still follows the status.
            text = if (it.price.value < 0) {
                context.getString(R.string.consumption_invoice_overpaid_amount)
            } else {
                getInvoiceStatusDescription(context, it.status)
            }
        }
    }
}
