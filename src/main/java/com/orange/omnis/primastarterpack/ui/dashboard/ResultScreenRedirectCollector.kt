/*
 * Maps each emitted Boolean to a result screen and opens it from the dashboard activity;
 * ResultScreenRedirectObserver collects the flow with it.
 */
package com.orange.omnis.primastarterpack.ui.dashboard

import com.orange.omnis.primastarterpack.ui.result.PrimaStarterPackResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the successful or unsuccessful result screen for each emitted value.
 */
class ResultScreenRedirectCollector(
    private val scope: CoroutineScope,
    private val activity: PrimaStarterPackDashboardActivity
) : FlowCollector<Boolean>{
        override suspend fun emit(value: Boolean) {
        // true builds the successful intent and false the unsuccessful one, so every emission,
        // repeated values included, starts one result activity.
        activity.startActivity(
            if (value)
                PrimaStarterPackResultActivity.buildSuccessfulIntent(activity)
            else PrimaStarterPackResultActivity.buildUnsuccessfulIntent(activity)
        )
    }
}
