package com.orange.omnis.primastarterpack.ui.snpicker

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collector that finishes the activity whenever the observed flow emits.
 */
internal class ObserveViewModelEmitter<T>(
    private val scope: CoroutineScope,
    private val activity: PrimaStarterPackSnPickerActivity
) : FlowCollector<Unit> {
    /**
     * Every emission finishes the activity, because the Unit value carries no data.
     */
    override suspend fun emit(value: Unit): Unit = activity.finish()
}
