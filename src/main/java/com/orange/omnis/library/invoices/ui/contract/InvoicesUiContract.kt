/*
 * Declares the UI entry points of the invoices feature: a next-invoice-date alert view, the
 * invoice list screen and a single invoice's detail screen. Both screen methods default to doing
 * nothing, so an implementation needs to override only the ones it supports.
 */
package com.orange.omnis.library.invoices.ui.contract

import android.content.Context
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.contract.AlertView

interface InvoicesUiContract {

    fun getNextInvoiceDateView(
        context: Context,
        consumptionPlanId: String?,
        shouldDisplayDaysLeft: Boolean,
        listener: AlertView.OnDisplayChangeListener?
    ): AlertView?

    fun showInvoices(
        sourceActivity: BaseActivity,
        consumptionPlan: ConsumptionPlan?,
        invoices: List<Invoice>? = null,
        fromMenuItem: Boolean
    ) = Unit

    fun showInvoiceDetail(
        sourceActivity: BaseActivity,
        consumptionPlan: ConsumptionPlan?,
        invoice: Invoice?,
        fromMenuItem: Boolean
    ) = Unit
}
