/*
 * Exposes the care widget to display as a StateFlow. It recombines the remote-config widget list
 * with the user's preferred plan whenever either one changes.
 */
package com.orange.omnis.library.osk.carewidget.domain.repository

import androidx.lifecycle.asFlow
import com.orange.omnis.library.common.utils.extensions.isEligible
import com.orange.omnis.library.common.utils.extensions.toStateFlow
import com.orange.omnis.library.osk.carewidget.data.OskCareWidgetRepository
import com.orange.omnis.library.osk.carewidget.data.model.Widget
import com.orange.omnis.library.osk.carewidget.domain.manager.FirebaseRemoteConfigManager
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class OskCareWidgetRepositoryImpl(
    remoteConfigManager: FirebaseRemoteConfigManager,
    careService: CareService
) : OskCareWidgetRepository {

    /**
     * The result is the first widget whose eligibility check returns true for the plan. Widgets
     * with no eligibility are skipped, and the result is null when nothing matches. For widgets [A
     * with no eligibility, B eligible], B is chosen. The value stays null until both sources have
     * emitted.
     */
    override val widgetData: StateFlow<Widget?> = combine(
        remoteConfigManager.careWidgetData,
        careService.preferredPlan.asFlow()
    ) { careWidget, preferredPlan ->
        careWidget?.widgets?.firstOrNull { it.eligibility?.isEligible(preferredPlan) == true }
    }.toStateFlow(initialValue = null)
}
