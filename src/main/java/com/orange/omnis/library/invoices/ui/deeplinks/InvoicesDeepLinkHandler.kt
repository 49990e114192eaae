/*
 * Handles the "menu/invoices" deep link by returning true and then resolving the consumption plan
 * through the inherited getConsumptionPlan callback. The invoice list opens only if configuration
 * reports InvoicesMenuItem as injected and visible for the plan's type. Otherwise, and whenever
 * the plan lookup fails, the link is cancelled.
 */
package com.orange.omnis.library.invoices.ui.deeplinks

import org.kodein.di.generic.instance
import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.library.invoices.ui.contract.InvoicesMenuItem
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler

class InvoicesDeepLinkHandler(
    val context: Context
) : CareDeepLinkHandler(context) {

    private val invoicesUiContract: InvoicesUiContract by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return when {
            deepLink.path == INVOICES_DEEP_LINK_PATH -> {
                getConsumptionPlan(deepLink) {
                    it.onSuccess { consumptionPlan: ConsumptionPlan ->
                        if (omnisConfiguration.isMenuItemInjectedAndVisible(
                                context, InvoicesMenuItem::class.java, consumptionPlan.type
                            )
                        ) {
                            // fromMenuItem is false here, unlike the call made from
                            // InvoicesMenuItem.
                            invoicesUiContract.showInvoices(
                                deepLink.activity,
                                consumptionPlan,
                                fromMenuItem = false
                            )
                        } else {
                            deepLink.cancel()
                        }
                    }
                    it.onFailure { deepLink.cancel() }
                }
                // True marks the link as handled whatever the callback later decides; every other
                // path returns false.
                true
            }
            else -> false
        }
    }

    companion object {
        private const val INVOICES_DEEP_LINK_PATH = "menu/invoices"
    }
}
