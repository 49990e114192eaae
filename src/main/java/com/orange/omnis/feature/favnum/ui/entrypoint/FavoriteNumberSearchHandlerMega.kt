/*
 * Handles taps on favorite numbers search results by loading the logged user's first consumption
 * plan and opening the favorite numbers screen with it.
 */
package com.orange.omnis.feature.favnum.ui.entrypoint

import android.content.Context
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersMainActivity
import com.orange.omnis.feature.favnum.ui.R
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.generic.instance

class FavoriteNumberSearchHandlerMega(context: Context) : MenuItemSearchHandler(context, FavoriteNumbersMenuItem::class.java,
    R.string.favnumsearch_keywords_list, R.string.favnumsearch_keywords_description,
    "FAVORITE_NUMBERS") {

  private val careService: CareService by instance()
  private fun getUserConsumptionPlan(onCache: (ConsumptionPlan) -> Unit, onComplete: (Result<ConsumptionPlan>) -> Unit) {
    // Does nothing when no plans are loaded or the list is empty, so neither callback runs.
    careService.loggedUserPlans.value?.let { it.firstOrNull()?.let { plan -> careService.getConsumptionPlan(plan.id, onCache, onComplete) } }
  }

  override fun onUserClick(context: Context, searchResult: SearchResult) {
    // Cached values are ignored and only a successful final result opens the screen. Failures are
    // dropped, and a context that is not a BaseActivity opens nothing.
    getUserConsumptionPlan({}) { result ->
      result.onSuccess { consumptionPlan ->
        (context as? BaseActivity)?.let { it.startActivity(FavoriteNumbersMainActivity.buildIntent(it, consumptionPlan)) }
      }
    }
  }
}
