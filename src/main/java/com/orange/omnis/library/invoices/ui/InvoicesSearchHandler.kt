/*
 * Plugs invoices into the care search by handing the invoices keyword list, its description and
 * the INVOICES analytics tag to the base handler. This class decides whether invoices are
 * searchable at all, and opens the invoices list when a result is clicked.
 */
package com.orange.omnis.library.invoices.ui

import android.content.Context

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.library.invoices.ui.contract.InvoicesMenuItem
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler

import org.kodein.di.generic.instance

internal class InvoicesSearchHandler(private val context: Context) : CareSearchHandler(
    context,
    R.string.search_invoices_keywords_list,
    R.string.search_invoices_keywords_description,
    AnalyticsFeatureTag.INVOICES.name) {

    private val invoicesUiContract by instance<InvoicesUiContract>()

    private val omnisConfiguration by instance<OmnisConfiguration>()

    /**
     * Invoices are searchable only when the configuration reports the invoices menu item as
     * injected and visible for the current plan's type.
     */
    override fun handleSearch(): Boolean =
        omnisConfiguration.isMenuItemInjectedAndVisible(context, InvoicesMenuItem::class.java, plan?.type)

    /**
     * Clicks from a context that is not a BaseActivity are ignored, since showing invoices needs
     * an activity to start from.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let { invoicesUiContract.showInvoices(it, consumptionPlan, fromMenuItem = false) }
    }
}
