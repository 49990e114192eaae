/*
 * Menu entry that opens the consumption options screen filtered to SOS data, with a fixed title,
 * icon and analytics tag. getIntent reads the plan from the menu arguments and builds the launch
 * intent.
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

class SosDataMenuItem : StartActivityMenuItem(
    titleRes = R.string.consumption_menu_sos_data,
    iconRes = R.drawable.ic_sos_services,
    featureTag = AnalyticsFeatureTag.SOS_DATA.name
) {
    /**
     * If the "consumptionPlan" entry is absent or not a ConsumptionPlan, null is passed as the
     * plan. The screen is requested with startActivityForResult true.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent =
        ConsumptionOptionsActivity.buildIntent(
            context,
            arguments.getParcelable<Parcelable>("consumptionPlan") as? ConsumptionPlan,
            OptionsFilter.SOS_DATA,
            startActivityForResult = true
        )
}
