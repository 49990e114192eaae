/*
 * Opens the detail screen of one option named in a deep link. The handler joins the link's host
 * and path, and if the result starts with the option prefix it takes the rest as an option id. It
 * then fetches the current consumption plan and that plan's options in two nested callbacks.
 * Depending on configuration and on whether the option can show a detail, it opens the detail,
 * opens the options list, or cancels the link.
 */
package com.orange.omnis.universe.care.options.ui.deeplinks

import android.content.Context

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.contract.canShowDetail
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler

import org.kodein.di.generic.instance

/**
 * Handle deeplink to open option detail
 */
class OptionDetailDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {

    companion object {
        /**
         * Compared against host plus path. For a link whose host is "menu" and whose path is
         * "/option/ABC", the joined string "menu/option/ABC" matches and the id is "ABC".
         */
        private const val OPTION_DETAIL_DEEP_LINK_PATH = "menu/option/"
    }

    private val optionsService: OptionsService by instance()
    private val optionsUiContract: OptionsUiContract by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        val host: String? = deepLink.uri.host
        val path: String? = deepLink.uri.path
        val fullDeeplinkPath = host + path
        if (fullDeeplinkPath.startsWith(OPTION_DETAIL_DEEP_LINK_PATH)) {
            // An empty remainder, as for "menu/option/", becomes null rather than an empty id.
            val bundleId = fullDeeplinkPath.substringAfter(OPTION_DETAIL_DEEP_LINK_PATH)
                .takeIf { it.isNotEmpty() }
            // Step 1: get current consumption plan
            getConsumptionPlan(deepLink) { pResult ->
                if (pResult.isFailure) {
                    // A failed plan fetch cancels the link, and onSuccess below is skipped in that
                    // case, so nothing else runs.
                    deepLink.cancel()
                }
                pResult.onSuccess { consumptionPlan ->
                    // Step 2: get consumption plan options
                    optionsService.getConsumptionPlanOptions(consumptionPlan.id) { oResult ->
                        if (oResult.isFailure) {
                            deepLink.cancel()
                        }
                        oResult.onSuccess { options ->
                            val careConfiguration = omnisConfiguration.careConfiguration
                            val featuresConfiguration = careConfiguration.getFeaturesConfigurationNotNull(consumptionPlan.type)
                            val optionsConfiguration = featuresConfiguration.optionsConfiguration
                            // Options are reachable through the link only if the configuration for
                            // the plan's type exposes them from the dashboard or from the detail
                            // screen; otherwise the link is cancelled.
                            if (optionsConfiguration.areOptionsAccessibleFromDashboard || optionsConfiguration.areOptionsAccessibleFromDetail) {
                                // The id match ignores case. If no option matches, the elvis
                                // branch cancels the link.
                                options.firstOrNull { it.id.equals(bundleId, ignoreCase = true) }?.let { option ->
                                    if (option.canShowDetail()) {
                                        optionsUiContract.showOptionDetail(deepLink.activity, consumptionPlan, option, null, false, activityResultLauncher)
                                    } else {
                                        // An option that cannot show its own detail falls back to
                                        // the full options list of the plan.
                                        optionsUiContract.showOptions(deepLink.activity, consumptionPlan, fromMenuItem = false, activityResultLauncher = activityResultLauncher)
                                    }
                                } ?: deepLink.cancel()
                            } else {
                                deepLink.cancel()
                            }
                        }
                    }
                }
            }
            // True is returned as soon as the prefix matches, before the asynchronous fetches
            // finish. Their outcome shows only through the UI calls or cancel().
            return true
        } else {
            return false
        }
    }
}
