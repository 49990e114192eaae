/*
 * Routes deep links for the options screen. It accepts only the path "menu/options", with no
 * parameter, with "standard", or with one of five filter parameters. It then fetches the
 * consumption plan asynchronously through getConsumptionPlan. Once the plan arrives, it opens
 * either the filtered or the full options list, provided the plan's options configuration allows
 * options. It cancels the deep link when loading fails or options are disabled.
 */
package com.orange.omnis.universe.care.options.ui.deeplinks

import android.content.Context

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler

import org.kodein.di.generic.instance

class OptionsDeepLinkHandler(context: Context) :
    CareDeepLinkHandler(context) {

    /**
     * Both dependencies come from Kodein's instance() delegate, so they are resolved on first
     * access inside the callback, not at construction.
     */
    private val optionsUiContract by instance<OptionsUiContract>()
    private val omnisConfiguration by instance<OmnisConfiguration>()

    companion object {
        private const val OPTIONS_DEEP_LINK_PATH = "menu/options"
        private const val OPTIONS_DEEP_LINK_SPOTLIGHT_PARAMETER = "spotlight"
        private const val OPTIONS_DEEP_LINK_FREE_GOOD_DEALS_PARAMETER = "freegooddeals"
        private const val OPTIONS_DEEP_LINK_GOOD_DEALS_PARAMETER = "gooddeals"
        private const val OPTIONS_DEEP_LINK_SOSDATA_PARAMETER = "sosdata"
        private const val OPTIONS_DEEP_LINK_PERSONAL_OFFERS_PARAMETER = "personaloffers"
        private const val OPTIONS_DEEP_LINK_STANDARD_PARAMETER = "standard"
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        if (deepLink.path == OPTIONS_DEEP_LINK_PATH) {
            // Maps the query parameter to a filter. For example, "gooddeals" gives GOOD_DEALS,
            // while "standard", "foo" or no parameter all give null.
            val filterOptionsBy = when (deepLink.parameter) {
                OPTIONS_DEEP_LINK_SOSDATA_PARAMETER -> OptionsFilter.SOS_DATA
                OPTIONS_DEEP_LINK_SPOTLIGHT_PARAMETER -> OptionsFilter.SPOTLIGHT
                OPTIONS_DEEP_LINK_FREE_GOOD_DEALS_PARAMETER -> OptionsFilter.FREE_GOOD_DEALS
                OPTIONS_DEEP_LINK_PERSONAL_OFFERS_PARAMETER -> OptionsFilter.PERSONAL_OFFERS
                OPTIONS_DEEP_LINK_GOOD_DEALS_PARAMETER -> OptionsFilter.GOOD_DEALS
                else -> null
            }

            // A null filter is accepted only for a missing parameter or "standard", which both
            // open the unfiltered list. An unknown value such as "foo" fails all three tests and
            // falls through to return false.
            if (filterOptionsBy != null || deepLink.parameter == null || deepLink.parameter == OPTIONS_DEEP_LINK_STANDARD_PARAMETER) {
                // The result is delivered later through this callback. Every path inside it either
                // shows a screen or cancels the deep link.
                getConsumptionPlan(deepLink) { result ->
                    result.onSuccess { consumptionPlan ->
                        val optionsConfiguration =
                            omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(
                                consumptionPlan.type
                            ).optionsConfiguration
                        // Either access point being enabled is enough to open the screen from a
                        // deep link.
                        if (optionsConfiguration.areOptionsAccessibleFromDashboard || optionsConfiguration.areOptionsAccessibleFromDetail) {
                            if (filterOptionsBy != null) {
                                optionsUiContract.showOptionsByFilterType(
                                    deepLink.activity,
                                    consumptionPlan,
                                    filterOptionsBy,
                                    fromMenuItem = false,
                                    activityResultLauncher = activityResultLauncher
                                )
                            } else {
                                optionsUiContract.showOptions(
                                    deepLink.activity,
                                    consumptionPlan,
                                    fromMenuItem = false,
                                    activityResultLauncher = activityResultLauncher
                                )
                            }
                        } else {
                            // Neither the dashboard nor the detail entry is enabled for this plan
                            // type, so the link is abandoned.
                            deepLink.cancel()
                        }
                    }

                    result.onFailure {
                        deepLink.cancel()
                    }
                }
                // The link is claimed as handled before the asynchronous plan lookup finishes,
                // whatever its outcome.
                return true
            }
        }

        // Reached for any other path or an unrecognised parameter.
        return false
    }
}
