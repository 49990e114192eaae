/*
 * Opens the emergency services screen for deep links whose path is exactly "menu/sos". The plan is
 * fetched first to check menu visibility for its type, then the consumption plan is fetched for
 * navigation; a failed fetch or a hidden menu item cancels the link.
 */
package com.orange.omnis.universe.care.ui.deeplinks

import android.content.Context

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.ui.CareNavigationController
import com.orange.omnis.universe.care.ui.consumption.menu.EmergencyServicesMenuItem
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler

import org.kodein.di.generic.instance

@InternalApi
internal class EmergencyDeepLinkHandler(val context: Context) : CareDeepLinkHandler(context) {

    internal val careNavigationController: CareNavigationController by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()

    companion object {
        private const val EMERGENCIES_DEEP_LINK_PATH = "menu/sos"
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        if (deepLink.path == EMERGENCIES_DEEP_LINK_PATH) {
            getPlan(deepLink) { plan ->
                if (plan.isSuccess) {
                    // Visibility depends on the plan's type, so a plan type without this menu item
                    // cancels the link instead of navigating.
                    if (omnisConfiguration.isMenuItemInjectedAndVisible(
                            context,
                            EmergencyServicesMenuItem::class.java,
                            plan.getOrNull()!!.type
                        )
                    ) {
                        // Success and failure are tested separately, so only a failed Result
                        // cancels here.
                        getConsumptionPlan(deepLink) {
                            if (it.isSuccess) {
                                careNavigationController.showEmergencyServices(deepLink.activity, it.getOrNull()!!, false, null)
                            }
                            if (it.exceptionOrNull() != null) {
                                deepLink.cancel()
                            }
                        }
                    } else {
                        deepLink.cancel()
                    }
                }
                if (plan.exceptionOrNull() != null) {
                    deepLink.cancel()
                }
            }
            // Returned before the callbacks run: a matching path is claimed even if it later gets
            // cancelled.
            return true
        }
        return false
    }

}
