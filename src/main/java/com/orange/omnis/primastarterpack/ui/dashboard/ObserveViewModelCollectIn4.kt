/*
 * Shows each String the flow emits as an error dialog, collecting only while the owner is at least
 * the given state, through ObserveViewModelCollectIn4Emitter.
 */
package com.orange.omnis.primastarterpack.ui.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] for [activity] each time [owner] reaches at least [minActiveState].
 */
class ObserveViewModelCollectIn4(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<String>,
    private val activity: PrimaStarterPackDashboardActivity
) {
    /**
     * Suspends until the owner is destroyed, so it must be launched separately.
     */
    suspend operator fun invoke(){
        owner.repeatOnLifecycle(minActiveState) {
            // A new emitter is made on every lifecycle restart, and the flow is collected from its
            // start again.
            flow.collect(ObserveViewModelCollectIn4Emitter(this, activity))
        }
    }
}
