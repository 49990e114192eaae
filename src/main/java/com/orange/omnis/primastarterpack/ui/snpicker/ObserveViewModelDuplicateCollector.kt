/*
 * Turns each emission of a Unit flow into a duplicated-contact-attempt dialog shown by the
 * activity's dialog manager.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveViewModelDuplicateCollector(
    private val scope: CoroutineScope,
    private val activity: PrimaStarterPackSnPickerActivity
) : FlowCollector<Unit> {
    /**
     * The value carries no data, so each emission, repeats included, triggers one more dialog
     * call.
     */
    override suspend fun emit(value: Unit) {
        activity.primaStarterPackDialogManager.showDuplicatedContactAttemptDialog(activity)
    }
}
