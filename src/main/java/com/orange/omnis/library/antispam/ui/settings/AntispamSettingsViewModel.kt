/*
 * Holds the antispam settings for the screen as LiveData seeded from AntispamService, and passes
 * each change back to that service. Disabling antispam also clears the two block flags shown to
 * observers, and changing a block flag also blocks or unblocks the community-reported numbers of
 * its spam type. The enabled state read at construction is kept so the screen can tell whether it
 * has changed since.
 */
package com.orange.omnis.library.antispam.ui.settings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.antispam.domain.AntispamService
import com.orange.omnis.library.antispam.domain.AntispamServiceStatus
import com.orange.omnis.library.antispam.domain.overlay.CallBlockManager
import com.orange.phone.spam.SpamTypeEnum

class AntispamSettingsViewModel(
    private val antispamService: AntispamService,
    private val callBlockManager: CallBlockManager
) :
    ViewModel() {

    val isAntispamEnabled: MutableLiveData<Boolean> =
        MutableLiveData()
    val areMaliciousCallsBlocked: MutableLiveData<Boolean> =
        MutableLiveData()
    val areTelemarketingCallsBlocked: MutableLiveData<Boolean> =
        MutableLiveData()

    /**
     * Captured once at construction; statusChanged compares it with the current LiveData value, so
     * DISABLED at start and ENABLED now gives true, while enabling and then disabling again gives
     * false.
     */
    private var initialServiceState: AntispamServiceStatus =
        if (antispamService.isAntispamEnabled()) AntispamServiceStatus.ENABLED else AntispamServiceStatus.DISABLED
    private val serviceState: AntispamServiceStatus
        get() = if (isAntispamEnabled.value == true) AntispamServiceStatus.ENABLED else AntispamServiceStatus.DISABLED

    init {
        isAntispamEnabled.updateValue(antispamService.isAntispamEnabled())
        areMaliciousCallsBlocked.updateValue(
            antispamService.areAntispamMaliciousCallsBlocked()
        )
        areTelemarketingCallsBlocked.updateValue(
            antispamService.areAntispamTelemarketingCallsBlocked()
        )
    }

    fun setAntispamEnabledState(context: Context, state: Boolean) {
        antispamService.enableAntispam(context, state)

        isAntispamEnabled.updateValue(state)

        // Disabling also sets both block flags to false for observers.
        if (!state) {
            areMaliciousCallsBlocked.updateValue(false)
            areTelemarketingCallsBlocked.updateValue(false)
        }
    }

    /**
     * These setters do not update their LiveData; the shown value comes from the switch that
     * called them.
     */
    fun setMaliciousCallsEnabledState(state: Boolean) {
        antispamService.updateAntispamMaliciousCallsBlocked(state)
        callBlockManager.blockUnblockNumbersReportedByCommunity(state, SpamTypeEnum.SCAM)
    }

    fun setTelemarketingEnabledState(state: Boolean) {
        antispamService.updateAntispamTelemarketingCallsBlocked(state)
        callBlockManager.blockUnblockNumbersReportedByCommunity(
            state,
            SpamTypeEnum.TELEMARKETING
        )
    }

    fun statusChanged(): Boolean = initialServiceState != serviceState
}
