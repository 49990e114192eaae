/*
 * Menu entry that opens the consumption options screen filtered to spotlight offers. Unlike the
 * other menu items here, its icon comes from the caller; the title and analytics tag are fixed.
 */
package com.orange.omnis.universe.care.ui.consumption.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.domain.OptionsFilter
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.consumption.option.ConsumptionOptionsActivity

class SpotlightMenuItem(iconRes: Int) : StartActivityMenuItem(
    titleRes = R.string.consumption_menu_spotlight,
    iconRes = iconRes,
    featureTag = AnalyticsFeatureTag.SPOTLIGHT_OFFERS.name
) {
    /**
     * A missing or wrongly typed "consumptionPlan" argument yields a null plan through the safe
     * cast. SPOTLIGHT selects the list shown and startActivityForResult is true.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent =
        ConsumptionOptionsActivity.buildIntent(
            context,
            arguments.getParcelable<Parcelable>("consumptionPlan") as? ConsumptionPlan,
            OptionsFilter.SPOTLIGHT,
            startActivityForResult = true
        )
}
