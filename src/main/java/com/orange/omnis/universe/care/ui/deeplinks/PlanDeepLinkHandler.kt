/*
 * Opens the plan detail screen for either the menu/myPlan or the menu/activeOptions deep link,
 * after loading the plan through the inherited getPlan helper; both paths lead to the same screen.
 */
package com.orange.omnis.universe.care.ui.deeplinks

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import org.kodein.di.generic.instance

internal class PlanDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {
    private val careUiContract: CareUiContract by instance()

    companion object {
        private val planDeepLinkPaths = listOf("menu/myPlan", "menu/activeOptions")
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        if (deepLink.path !in planDeepLinkPaths) {
            return false
        }

        getPlan(deepLink) { result ->
            if (result.isSuccess) {
                careUiContract.showPlanDetail(deepLink.activity, result.getOrThrow())
            }
            if (result.exceptionOrNull() != null) {
                deepLink.cancel()
            }
        }

        // Returned while the plan is still loading, so a matching link is claimed even if the load
        // later fails and cancels it.
        return true
    }
}
