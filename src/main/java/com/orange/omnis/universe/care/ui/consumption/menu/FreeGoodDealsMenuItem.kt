/*
 * Adds a free good deals entry to the consumption menu that starts ConsumptionOptionsActivity
 * filtered to OptionsFilter.FREE_GOOD_DEALS.
 */
package com.orange.omnis.universe.care.ui.consumption.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.domain.OptionsFilter
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.consumption.option.ConsumptionOptionsActivity

class FreeGoodDealsMenuItem :
    StartActivityMenuItem(
        R.string.consumption_menu_free_good_deals,
        R.drawable.ic_good_deals,
        AnalyticsFeatureTag.FREE_GOOD_DEALS.name
    ) {

    override fun getIntent(context: Context, arguments: Bundle): Intent {
        // If the consumptionPlan argument is absent or not a ConsumptionPlan, the intent is built
        // with a null plan.
        val consumptionPlan = arguments.getParcelable<android.os.Parcelable>("consumptionPlan") as? ConsumptionPlan
        // Only the filter differs from GoodDealsMenuItem, and both set useKodeinActivity to true.
        return ConsumptionOptionsActivity.buildIntent(
            context,
            consumptionPlan,
            OptionsFilter.FREE_GOOD_DEALS,
            useKodeinActivity = true
        )
    }
}
