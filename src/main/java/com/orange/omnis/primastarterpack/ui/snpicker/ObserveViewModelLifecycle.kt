/*
 * Finishes the activity whenever collectIn emits, but collects only while owner is at least in
 * minActiveState; repeatOnLifecycle cancels and restarts collection as the state crosses that
 * threshold.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

private suspend fun CoroutineScope.observeViewModelLifecycle(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    collectIn: Flow<Unit>,
    activity: PrimaStarterPackSnPickerActivity
) = owner.repeatOnLifecycle(state = minActiveState) {
    collectIn.collect(ObserveViewModelEmitter<Unit>(this, activity))
}
