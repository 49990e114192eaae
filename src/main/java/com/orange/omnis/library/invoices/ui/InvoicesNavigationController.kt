/*
 * Implements the invoices UI contract by turning requests from other screens into navigation. It
 * can supply a next-invoice-date view, open the invoices list activity, or show an invoice detail
 * natively, in a web view, in a browser or not at all. The detail route comes from the care
 * features configuration for the consumption plan's type, and falls back to the default
 * configuration when no plan is given. Launches from a menu item add an end transition animation
 * after the new screen starts.
 */
package com.orange.omnis.library.invoices.ui

import android.content.Context

import com.orange.omnis.config.InvoiceDetailJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.invoices.InvoicesDetails
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.component.NextInvoiceDateLayout
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailActivity
import com.orange.omnis.library.invoices.ui.navigation.InvoicesActivity
import com.orange.omnis.library.invoices.ui.utilities.getCustomName
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.contract.AlertView

import java.util.Locale

internal class InvoicesNavigationController(
    private val analyticsLogger: AnalyticsLogger?,
    private val navigationController: NavigationController,
    private val omnisConfiguration: OmnisConfiguration,
    private val userService: UserService
) : InvoicesUiContract {

    /**
     * Read on each access, so a change of the user's preferred language is picked up; falls back
     * to the device default locale when none is set.
     */
    private val preferredLocale: Locale
        get() = userService.preferredLanguage.value ?: Locale.getDefault()

    override fun getNextInvoiceDateView(context: Context, consumptionPlanId: String?, shouldDisplayDaysLeft: Boolean, listener: AlertView.OnDisplayChangeListener?): AlertView =
        NextInvoiceDateLayout(context).apply {
            this.listener = listener
            this.consumptionPlanId = consumptionPlanId
        }

    override fun showInvoiceDetail(
        sourceActivity: BaseActivity,
        consumptionPlan: ConsumptionPlan?,
        invoice: Invoice?,
        fromMenuItem: Boolean
    ) {
        // Logged before the journey type is resolved, so the event is recorded even when the
        // journey is NONE or the invoice has no detail URL.
        analyticsLogger?.logEvent(InvoicesDetails())
        val careConfiguration = omnisConfiguration.careConfiguration
        val careFeaturesConfiguration = consumptionPlan?.let { plan ->
            careConfiguration.getFeaturesConfigurationNotNull(plan.type)
        }
        // With a null plan, the default configuration alone decides the journey type.
        val featuresConfiguration = careFeaturesConfiguration ?: careConfiguration.defaultConfiguration
        val detailJourneyType = featuresConfiguration.invoicesConfiguration.invoiceDetailJourneyType
        when(detailJourneyType) {
            InvoiceDetailJourneyType.NATIVE -> {
                sourceActivity.startActivity(InvoiceDetailActivity.buildIntent(sourceActivity, consumptionPlan, invoice, fromMenuItem))
                if (fromMenuItem) sourceActivity.setTransitionAnimationInEnd()
            }
            // WEBVIEW and BROWSER do nothing when the invoice or its detail URL is null; NATIVE
            // starts its activity even with a null invoice.
            InvoiceDetailJourneyType.WEBVIEW -> invoice?.invoiceDetailUrl?.let { url ->
                val title = invoice.getCustomName(preferredLocale)
                navigationController.launchUrlInWebView(
                    sourceActivity,
                    url,
                    title,
                    fromMenuItem
                ).also { if (fromMenuItem) sourceActivity.setTransitionAnimationInEnd() }
            }
            // Unlike the NATIVE and WEBVIEW paths, no end transition animation is applied here,
            // even for menu-item launches.
            InvoiceDetailJourneyType.BROWSER -> invoice?.invoiceDetailUrl?.let { url ->
                navigationController.launchUrl(sourceActivity, url)
            }
            InvoiceDetailJourneyType.NONE -> { }
        }
    }

    override fun showInvoices(sourceActivity: BaseActivity, consumptionPlan: ConsumptionPlan?, invoices: List<Invoice>?, fromMenuItem: Boolean) {
        sourceActivity.startActivity(InvoicesActivity.buildIntent(sourceActivity, consumptionPlan, invoices, fromMenuItem))
        if (fromMenuItem) sourceActivity.setTransitionAnimationInEnd()
    }
}
