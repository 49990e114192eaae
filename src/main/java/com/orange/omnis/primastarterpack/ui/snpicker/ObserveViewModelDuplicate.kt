/*
 * Collects the duplicate-attempt flow only while the owner's lifecycle is at or above the given
 * state.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.observeViewModelDuplicate(
    state: Lifecycle.State,
    flow: Flow<Unit>,
    activity: PrimaStarterPackSnPickerActivity
) {
    // Collection restarts each time the state is re-entered, and this call returns only once the
    // owner is destroyed.
    repeatOnLifecycle(state) {
        observeViewModelDuplicateFlow(flow, activity)
    }
}
