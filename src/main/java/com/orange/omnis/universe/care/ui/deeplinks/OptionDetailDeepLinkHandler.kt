/*
 * Opens an option detail screen from a deep link whose host plus path begins with "menu/option/",
 * the rest being the option id. The consumption plan is fetched, then its options; the screen
 * opens only if the plan type's options configuration allows options from the dashboard or the
 * detail screen and an option id matches. Any failed fetch, missing option or disallowed
 * configuration cancels the link.
 */
package com.orange.omnis.universe.care.ui.deeplinks

import android.content.Context

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.ui.CareNavigationController
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler

import org.kodein.di.generic.instance

@InternalApi
internal class OptionDetailDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {

    internal val careNavigationController: CareNavigationController by instance()
    internal val omnisConfiguration: OmnisConfiguration by instance()

    companion object {
        private const val OPTION_DETAIL_DEEP_LINK_PATH = "menu/option/"
    }

    /**
     * Host and path are joined because the prefix spans both: host "menu" with path "/option/ABC"
     * gives "menu/option/ABC". The returned Boolean is just this prefix match, known before any
     * fetch completes.
     */
    override fun onDeepLinkReceived(deepLink: DeepLink) = "${deepLink.uri.host}${deepLink.uri.path}".let { origin ->
        origin.startsWith(OPTION_DETAIL_DEEP_LINK_PATH).also { valid ->
            if (valid) {
                // With the example above the id is "ABC"; an empty remainder becomes null.
                val optionId = origin.substringAfter(OPTION_DETAIL_DEEP_LINK_PATH).let { if (it.isNotEmpty()) it else null }
                getConsumptionPlan(deepLink) { consumptionPlan ->
                    if (consumptionPlan.exceptionOrNull() != null) {
                        deepLink.cancel()
                    }
                    // A failed fetch yields null here, so nothing else runs after the cancel
                    // above.
                    consumptionPlan.getOrNull()?.also {
                        careService.getConsumptionPlanOptions(it.id) { result ->
                            if (result.exceptionOrNull() != null) {
                                deepLink.cancel()
                            }
                            result.getOrNull()?.also { options ->
                                val optionsConfiguration = omnisConfiguration.careConfiguration
                                    .getFeaturesConfigurationNotNull(consumptionPlan.getOrNull()!!.type)
                                    .optionsConfiguration
                                // Either flag is enough to allow opening the option from a link.
                                if (optionsConfiguration.areOptionsAccessibleFromDashboard || optionsConfiguration.areOptionsAccessibleFromDetail) {
                                    // Ids are compared ignoring case, and the first match wins.
                                    options.firstOrNull { it.id.equals(optionId, ignoreCase = true) }.also { option ->
                                        if (option == null) {
                                            deepLink.cancel()
                                        } else {
                                            careNavigationController.showOptionDetail(
                                                deepLink.activity,
                                                consumptionPlan.getOrNull()!!,
                                                option,
                                                null,
                                                false,
                                                activityResultLauncher
                                            )
                                        }
                                    }
                                } else {
                                    deepLink.cancel()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
