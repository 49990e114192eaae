/*
 * Opens the favorite numbers main activity for another screen, either to show a plan's favorite
 * numbers or to add a given number to them.
 */
package com.orange.omnis.feature.favnum.ui

import com.orange.omnis.feature.favnum.ui.contract.FavoriteNumbersUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan

internal class FavoriteNumbersNavigationController : FavoriteNumbersUiContract {
    override fun addNumberToFavoriteNumbers(
        sourceActivity: BaseActivity,
        consumptionPlan: ConsumptionPlan,
        msisdnToAdd: String
    ) {
        // Both methods build the intent the same way, and only this one also passes the number to
        // add.
        val intent =
            FavoriteNumbersMainActivity.buildIntent(sourceActivity, consumptionPlan, msisdnToAdd)
        sourceActivity.launchActivityFromEnd(intent, null)
    }

    override fun showFavoriteNumbers(
        sourceActivity: BaseActivity,
        consumptionPlan: ConsumptionPlan
    ) {
        val intent =
            FavoriteNumbersMainActivity.buildIntent(sourceActivity, consumptionPlan)
        sourceActivity.launchActivityFromEnd(intent, null)
    }
}
