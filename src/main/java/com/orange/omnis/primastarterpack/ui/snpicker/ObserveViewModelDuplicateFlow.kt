/*
 * Collects the flow until it completes or is cancelled, routing each emission to a
 * duplicate-attempt collector bound to this scope.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.observeViewModelDuplicateFlow(
    flow: Flow<Unit>,
    activity: PrimaStarterPackSnPickerActivity
) {
    flow.collect(ObserveViewModelDuplicateCollector(this, activity))
}
