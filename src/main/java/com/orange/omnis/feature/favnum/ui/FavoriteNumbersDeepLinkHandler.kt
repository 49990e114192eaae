/*
 * Handles the favorite-numbers deep link by fetching the user's consumption plan in the
 * background. When the fetch completes, it opens the favorite-numbers screen for that plan through
 * the navigation controller, or cancels the deep link if the fetch failed. The plan comes from the
 * first logged-user plan if there is one, and otherwise from the parent's deep-link lookup.
 */
package com.orange.omnis.feature.favnum.ui

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler

class FavoriteNumbersDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {

    // Resolved from the DI container
    private val favoriteNumbersNavigationController: FavoriteNumbersNavigationController by Instance(
        TT(object : TypeReference<FavoriteNumbersNavigationController>() {}),
        null
    )

    companion object {
        const val FAVNUM_MAIN_DEEP_LINK_PATH = "menu/favnum"
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // The match is exact, so a path with a trailing slash or an extra segment is not claimed
        // here; returning false lets another handler take it.
        return if (deepLink.path == FAVNUM_MAIN_DEEP_LINK_PATH) {
            // Cached plans are ignored, so the screen opens only from the completed result.
            getUserComsumptionPlan(deepLink,
                onCache = {},
                onComplete = { result ->
                    if (result.isSuccess) {
                        favoriteNumbersNavigationController.showFavoriteNumbers(
                            deepLink.activity,
                            result.getOrThrow()
                        )
                    }
                    if (result.exceptionOrNull() != null) {
                        deepLink.cancel()
                    }
                })
            // Returns true as soon as the fetch starts, so a later failure shows up only as the
            // cancelled link, not in this return value.
            true
        } else
            false
    }

    private fun getUserComsumptionPlan(
        deepLink: DeepLink, onCache: (ConsumptionPlan) -> Unit,
        onComplete: (Result<ConsumptionPlan>) -> Unit
    ) {
        // Fetches by plan id when firstOrNull yields a plan from the logged-user plans; otherwise falls
        // back to the deep-link lookup, which gets no cache callback.
        careService.loggedUserPlans.value?.firstOrNull()?.let {
            careService.getConsumptionPlan(it.id, onCache, onComplete)
        } ?: run {
            getConsumptionPlan(
                deepLink = deepLink,
                onComplete = onComplete
            )
        }
    }
}
