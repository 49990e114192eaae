/*
 * This suspend extension keeps collecting until the flow completes or the calling coroutine is
 * cancelled, and it starts the picker activity once for every position it receives.
 */
package com.orange.omnis.primastarterpack.ui.dashboard

import com.orange.omnis.primastarterpack.ui.snpicker.PrimaStarterPackSnPickerActivity
import kotlinx.coroutines.flow.Flow

// Opens the number picker for each contact position emitted
internal suspend fun PrimaStarterPackDashboardActivity.observeSetContactPosition(setContactPosition: Flow<Int>) {
    setContactPosition.collect { position ->
        startActivity(PrimaStarterPackSnPickerActivity.buildSetContactOnPositionIntent(this, position))
    }
}
