/*
 * Offers favorite numbers search results only when the menu item is visible for the current plan
 * type. When a result is tapped, it opens the screen with the plan from the most recent search.
 */
package com.orange.omnis.feature.favnum.ui.entrypoint

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersMainActivity
import com.orange.omnis.feature.favnum.ui.R
import com.orange.omnis.feature.search.api.GenericSearchHandler
import com.orange.omnis.feature.search.api.SearchResult
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.generic.instance

class FavoriteNumbersSearchHandler(val context: Context) : GenericSearchHandler(context, R.string.favnumsearch_keywords_list, R.string.favnumsearch_keywords_description, "FAVORITE_NUMBERS") {

  /**
   * Set on every onSearch call and read by onUserClick, so a click uses whichever plan the last
   * search received.
   */
  private var consumptionPlan: ConsumptionPlan? = null

  private val omnisConfiguration: OmnisConfiguration by instance()

  override fun onSearch(keyword: String, consumptionPlan: ConsumptionPlan?): MutableList<SearchResult> {
    this.consumptionPlan = consumptionPlan
    // A null plan counts as not visible, so the search returns an empty list.
    val isTargetFeatureVisible: Boolean = consumptionPlan?.let{ omnisConfiguration.isMenuItemInjectedAndVisible(context, FavoriteNumbersMenuItem::class.java, it.type) }?: false
    return if (isTargetFeatureVisible) super.onSearch(keyword, consumptionPlan) else mutableListOf()
  }

  override fun onUserClick(context: Context) {
    val intent = FavoriteNumbersMainActivity.buildIntent(context, consumptionPlan)
    launchFeature(context, intent)
  }
}
