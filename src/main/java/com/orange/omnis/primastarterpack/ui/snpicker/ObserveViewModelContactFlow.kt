/*
 * Collects the flow, handing each emission to a contact collector built from this scope and the
 * activity.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.observeViewModelContactFlow(
    flow: Flow<Unit>,
    activity: PrimaStarterPackSnPickerActivity
) {
    flow.collect(ObserveViewModelContactCollector(this, activity))
}
