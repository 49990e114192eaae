/*
 * Plugs the invoices widget into the care dashboard contract: it reports order 5 and builds a new
 * InvoicesWidgetLayout for the given plan on each call.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.widget

import android.content.Context

import com.orange.omnis.universe.care.ui.CareDashboardUiContract

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

class InvoicesWidgetFragment(override val kodein: Kodein) : CareDashboardUiContract, KodeinAware {
    override fun getOrder() = 5
    override fun getCareDashboardView(context: Context, planId: String): InvoicesWidgetLayout =
        InvoicesWidgetLayout(context, planId = planId)
}
