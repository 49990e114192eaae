/*
 * Adds an emergency services entry to the consumption menu: a click reads the plan from the
 * arguments and hands it to launchEmergencyServices, which resolves CareUiContract from the
 * application's Kodein container and opens the screen if one is bound.
 */
package com.orange.omnis.universe.care.ui.consumption.menu

import android.content.Context
import android.os.Bundle
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class EmergencyServicesMenuItem :
    ExecuteMenuItem(
        R.string.consumption_menu_sos_services,
        R.drawable.ic_sos_services,
        AnalyticsFeatureTag.EMERGENCY_SERVICES.name
    ) {

    override fun onClick(context: Context, arguments: Bundle) {
        // A missing key or a value of another type gives null, and the screen is still launched
        // with a null plan.
        val consumptionPlan = arguments.getParcelable<android.os.Parcelable>("consumptionPlan") as? ConsumptionPlan
        launchEmergencyServices(context, consumptionPlan)
    }

    companion object {
        /**
         * Callable without a menu item instance; the application context must implement
         * KodeinAware and the context must be a BaseActivity, or the casts throw
         * ClassCastException.
         */
        fun launchEmergencyServices(context: Context, plan: ConsumptionPlan?) {
            val careUiContract = (context.applicationContext as KodeinAware).kodein.direct
                .instanceOrNull<CareUiContract>()
            careUiContract?.showEmergencyServices(
                context as BaseActivity,
                plan,
                true,
                null
            )
        }
    }
}
