/*
 * Handles deep links on the "menu/optionsCategory" path that carry a non-empty category parameter.
 * It loads the consumption plan, then that plan's options, and opens the options screen on the
 * category that matches. Either lookup failing cancels the deep link. The return value only says
 * whether the link was claimed, not whether the screen opened.
 */
package com.orange.omnis.universe.care.ui.deeplinks

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.ui.CareNavigationController
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import java.util.Locale
import org.kodein.di.generic.instance

class OptionsCategoryDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {

    companion object {
        private const val OPTIONS_CATEGORY_DEEP_LINK_PATH = "menu/optionsCategory"
    }

    private val careNavigationController: CareNavigationController by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // Any other path falls through to the final return false.
        if (deepLink.path == OPTIONS_CATEGORY_DEEP_LINK_PATH) {
            // A null parameter reaches the elvis branch and returns false.
            deepLink.parameter?.let { categoryParameter ->
                if (categoryParameter.isNotEmpty()) {
                    getConsumptionPlan(deepLink) { getConsumptionPlanResult ->
                        getConsumptionPlanResult.onFailure {
                            // A failed plan lookup cancels the link and no options request is
                            // made.
                            deepLink.cancel()
                        }
                        getConsumptionPlanResult.onSuccess { consumptionPlan ->
                            careService.getConsumptionPlanOptions(consumptionPlan.id) { getConsumptionPlanOptionsResult ->
                                getConsumptionPlanOptionsResult.onFailure {
                                    deepLink.cancel()
                                }
                                getConsumptionPlanOptionsResult.onSuccess { options ->
                                    val category =
                                        options.find { it.category.trim().lowercase(Locale.ROOT) == categoryParameter.trim().lowercase(Locale.ROOT)  }?.category ?: categoryParameter
                                    careNavigationController.showOptionsByCategory(
                                        deepLink.activity,
                                        consumptionPlan,
                                        category,
                                        options,
                                        false,
                                        activityResultLauncher
                                    )
                                }
                            }
                        }
                    }
                    // True is returned right after the lookup is requested, whatever its callbacks
                    // later do.
                    return true
                } else {
                    // An empty parameter is not claimed.
                    return false
                }
            } ?: return false
        }
        return false
    }
}
