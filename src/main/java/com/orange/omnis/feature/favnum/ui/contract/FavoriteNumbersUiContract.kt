package com.orange.omnis.feature.favnum.ui.contract

import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan

/**
 * Navigation into the favorite numbers screens; each call needs the consumption plan the screen is
 * opened for.
 */
interface FavoriteNumbersUiContract {
    /**
     * Launches add screen for add a number to favorite numbers.
     * @param sourceActivity Activity
     * @param consumptionPlan the user's consumptionPlan
     * @param msisdnToAdd the msisdn to add to favorite number list
     */
    fun addNumberToFavoriteNumbers(sourceActivity: BaseActivity, consumptionPlan: ConsumptionPlan, msisdnToAdd: String)
    /**
     * Launches Favorite Numbers List screen.
     * @param sourceActivity Activity
     * @param consumptionPlan the user's consumptionPlan
     */
    fun showFavoriteNumbers(sourceActivity: BaseActivity, consumptionPlan: ConsumptionPlan)
}
