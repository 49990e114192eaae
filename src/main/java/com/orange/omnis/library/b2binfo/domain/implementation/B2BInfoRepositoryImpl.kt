/*
 * Derives two opposite boolean flows from the stored delay timestamp: under 90 days since it, the
 * option counts as selected and the screen stays hidden; with no timestamp or 90 or more days, the
 * screen shows. Selecting stores the current time, and deselecting clears it.
 */
package com.orange.omnis.library.b2binfo.domain.implementation

import com.orange.omnis.library.b2binfo.data.B2BInfoRepository
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil

private const val B2B_FEATURE_DISPLAY_DELAY_IN_DAYS = 90

class B2BInfoRepositoryImpl(
    private val dataStoreManager: B2bInfoDataStoreManager
) : B2BInfoRepository {

    /**
     * Counts whole days from the stored epoch-millisecond instant to now in the device's time
     * zone; a timestamp 89 days old gives 89, still under the limit.
     */
    private fun getDaysSinceFeatureDisplay(
        lastDisplayTimestamp: Long
    ) = Instant.fromEpochMilliseconds(lastDisplayTimestamp)
        .daysUntil(
            other = Clock.System.now(),
            timeZone = TimeZone.currentSystemDefault()
        )

    override fun isShowWithDelayOptionSelected() = dataStoreManager
        .delayOptionSelectionTimestamp
        .map {
            it != null && getDaysSinceFeatureDisplay(it) < B2B_FEATURE_DISPLAY_DELAY_IN_DAYS
        }

    override fun onShowWithDelayOptionChanged(selected: Boolean) {
        if (selected) {
            dataStoreManager.saveDelayOptionSelectionTimestamp()
        } else {
            dataStoreManager.removeDelayOptionSelectionTimestamp()
        }
    }

    override fun shouldShowB2BInfoScreen() = dataStoreManager
        .delayOptionSelectionTimestamp
        .map {
            it == null || getDaysSinceFeatureDisplay(it) >= B2B_FEATURE_DISPLAY_DELAY_IN_DAYS
        }
}
