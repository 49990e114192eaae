/*
 * Collects a Boolean flow only while the owner is at least the given state, opening a result
 * screen through ResultScreenRedirectCollector for each value.
 */
package com.orange.omnis.primastarterpack.ui.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] for [activity] each time [owner] reaches at least [minActiveState].
 */
class ResultScreenRedirectObserver(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val activity: PrimaStarterPackDashboardActivity
) {
    /**
     * Never returns before the owner is destroyed, so it must run in its own coroutine.
     */
    suspend operator fun invoke(){
        owner.repeatOnLifecycle(minActiveState) {
            // Restarted with a new collector each time the lifecycle climbs back to the state.
            flow.collect(ResultScreenRedirectCollector(this, activity))
        }
    }
}
