/*
 * Runs preComputeObserveViewModelCollectIn1Block on a nullable Boolean flow, scoped to the owner's
 * lifecycle so the work is active only while the owner is at least the given state.
 */
package com.orange.omnis.primastarterpack.ui.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] for [activity] each time [owner] reaches at least [minActiveState].
 */
class ObserveViewModelCollectIn1(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<Boolean?>,
    private val activity: PrimaStarterPackDashboardActivity
) {
    /**
     * Never returns until the owner is destroyed, so it must run in its own coroutine.
     */
    suspend operator fun invoke(){
        owner.repeatOnLifecycle(minActiveState) {
            // Cancelled when the lifecycle falls below the state, then called again with the same
            // flow on return.
            preComputeObserveViewModelCollectIn1Block(flow, activity)
        }
    }
}
