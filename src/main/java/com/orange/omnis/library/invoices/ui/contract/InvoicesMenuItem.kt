/*
 * Adds an invoices entry to a menu. The entry is visible only when an InvoicesUiContract can be
 * resolved from the context's Kodein container. A click reads an optional ConsumptionPlan from the
 * arguments bundle under "consumptionPlan" and hands it to that contract with fromMenuItem set to
 * true.
 */
package com.orange.omnis.library.invoices.ui.contract

import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull
import android.content.Context
import android.os.Bundle
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.library.invoices.ui.AppResources
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

open class InvoicesMenuItem : ExecuteMenuItem(
    AppResources.string.consumption_menu_invoices,
    AppResources.drawable.ic_invoices,
    AnalyticsFeatureTag.INVOICES.name
) {

    override fun isVisible(context: Context) =
        context.kodein.direct.instanceOrNull<InvoicesUiContract>() != null

    override fun onClick(context: Context, arguments: Bundle) {
        val consumptionPlan = BundleCompat.getParcelable<ConsumptionPlan>(
            arguments, "consumptionPlan", ConsumptionPlan::class.java
        )
        showInvoices(context, consumptionPlan)
    }

    companion object {
        fun showInvoices(context: Context, consumptionPlan: ConsumptionPlan?) {
            // If no contract is bound, the call does nothing. The context must be a BaseActivity,
            // or the cast throws.
            context.kodein.direct.instanceOrNull<InvoicesUiContract>()
                ?.showInvoices(context as BaseActivity, consumptionPlan, fromMenuItem = true)
        }
    }
}
