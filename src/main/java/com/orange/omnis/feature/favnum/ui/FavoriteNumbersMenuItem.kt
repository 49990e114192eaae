/*
 * Menu entry that opens the Favorite Numbers main screen, and getIntent passes on whatever
 * consumption plan the caller put in the arguments bundle.
 */
package com.orange.omnis.feature.favnum.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

open class FavoriteNumbersMenuItem : StartActivityMenuItem(
    nameRes = R.string.favnumlist_main_bartitle,
    iconRes = R.drawable.ic_favorite_numbers,
    featureTag = AnalyticsFeatureTag.FAVORITE_NUMBERS.name
) {
    override fun getIntent(context: Context, arguments: Bundle): Intent {
        // A missing key, or a parcelable of another type, gives null through the safe cast, and
        // that null plan is still handed to buildIntent.
        val consumptionPlan = arguments.getParcelable<Parcelable>(CONSUMPTION_PLAN_KEY_NAME) as? ConsumptionPlan
        return FavoriteNumbersMainActivity.buildIntent(context, consumptionPlan)
    }

    companion object {
        const val CONSUMPTION_PLAN_KEY_NAME = "consumptionPlan"
    }

}
