/*
 * Adapts the shared invoices UI contract to this module's screens. A request to show invoices
 * opens InvoicesActivity for the plan's id, and a detail request does nothing. The
 * next-invoice-date widget is always a new OskNextInvoiceDateLayout.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.contract

import android.content.Context
import com.orange.omnis.chucknorris.library.invoices.ui.activities.InvoicesActivity
import com.orange.omnis.chucknorris.library.invoices.ui.views.nextbillingdate.OskNextInvoiceDateLayout
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.contract.AlertView

class OskInvoicesUiContract : InvoicesUiContract {

    override fun showInvoices(sourceActivity: BaseActivity, consumptionPlan: ConsumptionPlan?, invoices: List<Invoice>?, fromMenuItem: Boolean) {
        // A null plan starts nothing and raises no error. The invoices list and fromMenuItem are
        // not read either way.
        consumptionPlan?.run {
            sourceActivity.startActivity(InvoicesActivity.buildIntent(sourceActivity, consumptionPlan.id))
        }
    }

    override fun showInvoiceDetail(sourceActivity: BaseActivity, consumptionPlan: ConsumptionPlan?, invoice: Invoice?, fromMenuItem: Boolean) {
        // Intentionally does nothing
    }

    override fun getNextInvoiceDateView(context: Context, consumptionPlanId: String?, shouldDisplayDaysLeft: Boolean, listener: AlertView.OnDisplayChangeListener?): AlertView {
        // The plan id, days-left flag and listener are ignored, so only the context reaches the
        // view.
        return OskNextInvoiceDateLayout(context)
    }
}
