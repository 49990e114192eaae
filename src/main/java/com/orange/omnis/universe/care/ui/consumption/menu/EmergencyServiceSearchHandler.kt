/*
 * Makes the emergency services screen findable through the care search. handleSearch offers the
 * result only when the configuration has EmergencyServicesMenuItem injected and visible for the
 * first logged-in plan's type. onUserClick opens the screen through the optionally injected
 * CareUiContract, for the handler's consumption plan.
 */
package com.orange.omnis.universe.care.ui.consumption.menu

import android.content.Context
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

@InternalApi
class EmergencyServiceSearchHandler(private val context: Context) :
    CareSearchHandler(
        context,
        R.string.search_emergencyservice_keywords_list,
        R.string.search_emergencyservices_keywords_description,
        AnalyticsFeatureTag.EMERGENCY_SERVICES.name
    ) {

    private val omnisConfiguration: OmnisConfiguration by instance()
    private val careUiContract: CareUiContract? by instanceOrNull()

    override fun handleSearch(): Boolean {
        // The plans value may be null or the list empty; either way plan is null and the
        // visibility check receives a null type.
        val plan = getCareService().getLoggedUserPlans().value?.firstOrNull()
        return omnisConfiguration.isMenuItemInjectedAndVisible(
            context,
            EmergencyServicesMenuItem::class.java,
            plan?.type
        )
    }

    /**
     * Nothing happens when the context is not a BaseActivity or no CareUiContract is bound; the
     * third argument is false here, while the menu item passes true.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let { baseActivity ->
            careUiContract?.showEmergencyServices(
                baseActivity,
                getConsumptionPlan(),
                false,
                null
            )
        }
    }
}
