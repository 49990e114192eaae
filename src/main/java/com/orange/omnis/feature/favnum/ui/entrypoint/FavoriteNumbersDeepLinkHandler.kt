/*
 * Routes favorite numbers deep links: the bare path opens the list and the add path adds the
 * number that follows it, both after fetching a consumption plan.
 */
package com.orange.omnis.feature.favnum.ui.entrypoint

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersNavigationController
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import org.kodein.di.generic.instance

class FavoriteNumbersDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {

  companion object {
    const val FAVNUM_DEEP_LINK_PATH = "menu/favnum"
    const val ADD_FAVNUM_DEEP_LINK_PATH = "menu/favnum/add/"
  }

  private val favoriteNumbersNavigationController: FavoriteNumbersNavigationController by instance()

  override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
    // Paths other than the exact list path or the add prefix are declined by returning false.
    if (!(deepLink.path == FAVNUM_DEEP_LINK_PATH || deepLink.path.startsWith(ADD_FAVNUM_DEEP_LINK_PATH))) {
      return false
    }

      getUserComsumptionPlan(deepLink, {}) { result ->
        result.onSuccess { consumptionPlan ->
          if (deepLink.path == FAVNUM_DEEP_LINK_PATH) {
              favoriteNumbersNavigationController.showFavoriteNumbers(deepLink.activity, consumptionPlan)
          } else {
            // The rest of the path after the add prefix is the number to add
            val msisdn = deepLink.path.replace(ADD_FAVNUM_DEEP_LINK_PATH, "")
            // For example, the path menu/favnum/add/0612345678 gives the msisdn 0612345678.
            favoriteNumbersNavigationController.addNumberToFavoriteNumbers(deepLink.activity, consumptionPlan,msisdn)
          }
        }
        // A failed plan lookup cancels the deep link, while true is still returned below because
        // the path matched.
        if (result.exceptionOrNull() != null) deepLink.cancel()
     }

    return true
  }

  fun getUserComsumptionPlan(deepLink: DeepLink, onCache: (ConsumptionPlan) -> Unit, onComplete: (Result<ConsumptionPlan>) -> Unit) {
    // Uses the first logged plan when one is loaded. Otherwise it falls back to getConsumptionPlan
    // for this deep link, which receives no onCache callback.
    val consumptionPlan = careService.loggedUserPlans.value?.firstOrNull()
    if (consumptionPlan != null) {
      careService.getConsumptionPlan(consumptionPlan.id, onCache, onComplete)
    } else {
      getConsumptionPlan(deepLink, onComplete)
    }
  }
}
