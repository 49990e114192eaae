/*
 * Opens the options list filtered by one category when a deep link's path is exactly the category
 * path and carries a non-empty parameter. It fetches the consumption plan and then its options,
 * cancelling the link if either fetch fails. It then passes the plan, the resolved category name
 * and the full options list to the UI contract.
 */
package com.orange.omnis.universe.care.options.ui.deeplinks

import android.content.Context

import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler

import java.util.Locale

import org.kodein.di.generic.instance

/**
 * Handle deeplink to open options by category
 */
class OptionsCategoryDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {

    companion object {
        private const val OPTIONS_CATEGORY_DEEP_LINK_PATH = "menu/optionsCategory"
    }

    private val optionsService: OptionsService by instance()
    private val optionsUiContract: OptionsUiContract by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        if (deepLink.path == OPTIONS_CATEGORY_DEEP_LINK_PATH) {
            // A missing or empty parameter skips this block, so the method returns false even
            // though the path matched.
            deepLink.parameter?.takeIf{ it.isNotEmpty() }?.let { parameter ->
                getConsumptionPlan(deepLink) { pResult ->
                    if (pResult.isFailure) {
                        deepLink.cancel()
                    }
                    pResult.onSuccess { consumptionPlan ->
                        optionsService.getConsumptionPlanOptions(consumptionPlan.id) { oResult ->
                            if (oResult.isFailure) {
                                deepLink.cancel()
                            }
                            oResult.onSuccess { options ->
                                val category = options.firstOrNull { it.category.trim().lowercase(Locale.ROOT) == parameter.trim().lowercase(Locale.ROOT) }?.category ?: parameter
                                optionsUiContract.showOptionsByCategory(deepLink.activity, consumptionPlan, category, options, false, activityResultLauncher)
                            }
                        }
                    }
                }
                // Returned synchronously, before either fetch completes.
                return true
            }
        }
        return false
    }
}
