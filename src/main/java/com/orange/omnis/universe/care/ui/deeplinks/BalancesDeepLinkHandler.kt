/*
 * Opens the balances detail screen for deep links whose path is exactly menu/myBalance, once the
 * consumption plan has been fetched through the inherited getConsumptionPlan helper; a failed
 * fetch cancels the deep link instead.
 */
package com.orange.omnis.universe.care.ui.deeplinks

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import org.kodein.di.generic.instance

internal class BalancesDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {
    private val careUiContract: CareUiContract by instance()

    companion object {
        private const val BALANCES_DEEP_LINK_PATH = "menu/myBalance"
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        if (deepLink.path != BALANCES_DEEP_LINK_PATH) {
            return false
        }

        // Only one branch runs per result: success shows the screen, failure cancels the link.
        getConsumptionPlan(deepLink) { result ->
            if (result.isSuccess) {
                careUiContract.showBalancesDetail(deepLink.activity, result.getOrThrow(), false, activityResultLauncher)
            }
            if (result.exceptionOrNull() != null) {
                deepLink.cancel()
            }
        }

        return true
    }
}
