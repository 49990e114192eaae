/*
 * Handles "menu/options" deep links. The optional parameter is turned into an OptionsFilter, and
 * the handler opens either a filtered or an unfiltered options screen for the consumption plan.
 * The screen opens only when the plan type's care configuration allows options from the dashboard
 * or the detail view. If the parameter is missing or "standard", the unfiltered screen is shown.
 * Any other unrecognised parameter leaves the link unclaimed. A failed plan lookup cancels the
 * link, and so does a configuration that forbids options.
 */
package com.orange.omnis.universe.care.ui.deeplinks

import android.content.Context
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.domain.OptionsFilter
import com.orange.omnis.universe.care.ui.CareNavigationController
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import org.kodein.di.generic.instance

@InternalApi
class OptionsDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {

    companion object {
        private const val OPTIONS_DEEP_LINK_PATH = "menu/options"
        private const val OPTIONS_DEEP_LINK_STANDARD_PARAMETER = "standard"
        private const val OPTIONS_DEEP_LINK_SPOTLIGHT_PARAMETER = "spotlight"
        private const val OPTIONS_DEEP_LINK_GOOD_DEALS_PARAMETER = "gooddeals"
        private const val OPTIONS_DEEP_LINK_FREE_GOOD_DEALS_PARAMETER = "freegooddeals"
        private const val OPTIONS_DEEP_LINK_PERSONAL_OFFERS_PARAMETER = "personaloffers"
        private const val OPTIONS_DEEP_LINK_SOSDATA_PARAMETER = "sosdata"
    }

    private val careNavigationController: CareNavigationController by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        if (deepLink.path == OPTIONS_DEEP_LINK_PATH) {
            // A null or unknown parameter falls to else and gives a null filter.
            val optionsFilter = when (deepLink.parameter) {
                OPTIONS_DEEP_LINK_SPOTLIGHT_PARAMETER -> OptionsFilter.SPOTLIGHT
                OPTIONS_DEEP_LINK_GOOD_DEALS_PARAMETER -> OptionsFilter.GOOD_DEALS
                OPTIONS_DEEP_LINK_FREE_GOOD_DEALS_PARAMETER -> OptionsFilter.FREE_GOOD_DEALS
                OPTIONS_DEEP_LINK_PERSONAL_OFFERS_PARAMETER -> OptionsFilter.PERSONAL_OFFERS
                OPTIONS_DEEP_LINK_SOSDATA_PARAMETER -> OptionsFilter.SOS_DATA
                else -> null
            }
            // Three cases are accepted: a known filter, no parameter, or "standard". For example,
            // "gooddeals" gives GOOD_DEALS and "standard" gives a null filter but is still
            // accepted. "foo" gives null, is not standard, and returns false.
            if (optionsFilter != null ||
                deepLink.parameter == null ||
                deepLink.parameter!! == OPTIONS_DEEP_LINK_STANDARD_PARAMETER
            ) {
                getConsumptionPlan(deepLink) { result ->
                    result.onSuccess {
                        // The options configuration is chosen by the loaded plan's type, so
                        // different plan types can allow or block this deep link.
                        val optionsConfig = omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(it.type).optionsConfiguration
                        // Either access flag is enough. Only when both are false is the link
                        // cancelled.
                        if (optionsConfig.areOptionsAccessibleFromDashboard || optionsConfig.areOptionsAccessibleFromDetail) {
                            // A null filter here can only come from no parameter or "standard".
                            if (optionsFilter != null) {
                                careNavigationController.showOptionsByFilterType(
                                    deepLink.activity,
                                    it,
                                    optionsFilter,
                                    null,
                                    false,
                                    activityResultLauncher
                                )
                            } else {
                                careNavigationController.showOptions(
                                    deepLink.activity,
                                    it,
                                    null,
                                    false,
                                    activityResultLauncher
                                )
                            }
                        } else {
                            deepLink.cancel()
                        }
                    }
                    // The failure case is checked apart from onSuccess, and it cancels the link.
                    if (result.exceptionOrNull() != null) {
                        deepLink.cancel()
                    }
                }
                // True means the link was claimed. Later loading or configuration outcomes do not
                // change it.
                return true
            }
        }
        // Reached for other paths and for unrecognised parameters.
        return false
    }
}
