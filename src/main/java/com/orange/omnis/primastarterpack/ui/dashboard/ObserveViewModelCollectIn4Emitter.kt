/*
 * Forwards each emitted String to the activity's dialog manager as an error dialog.
 */
package com.orange.omnis.primastarterpack.ui.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows an error dialog for each emitted message.
 */
class ObserveViewModelCollectIn4Emitter(
    private val scope: CoroutineScope,
    private val activity: PrimaStarterPackDashboardActivity
) : FlowCollector<String>{
        override suspend fun emit(value: String) {
        // The dialog is tied to this activity, which is the context it is shown in.
        activity.dialogManager.showErrorMessageDialog(value, activity)
    }
}
