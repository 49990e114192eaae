/*
 * Implements the antispam service by keeping every setting in the shared preferences object. The
 * enable call and the two blocking toggles also mirror their new value into an analytics user
 * attribute as "yes" or "no". Enabling or disabling additionally calls the call-screening role
 * helper, while the role check asks the device and system cache rather than preferences. Boolean
 * getters pass nullable stored values through orFalse.
 */
package com.orange.omnis.library.antispam.domain

import android.content.Context
import callscreening.CallScreeningRoleHelper
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.TelcoUserAttribute
import com.orange.phone.util.DeviceFeatures
import com.orange.phone.util.DialerSystemServiceCache
import logging.AppLog

class AntispamServiceImpl(
    private val antispamPreferences: AntispamPreferences,
    private val analyticsLogger: AnalyticsLogger
) : AntispamService {

    /**
     * The role helper runs before the preference is written, so if the helper throws, the stored
     * state and the analytics attribute stay unchanged.
     */
    override fun enableAntispam(context: Context, state: Boolean) {
        when (state) {
            true -> {
                CallScreeningRoleHelper.enable(context)
                AppLog.tag("AntispamFeature").log("Antispam is enabled")
            }
            false -> {
                CallScreeningRoleHelper.disable(context)
                AppLog.tag("AntispamFeature").log("Antispam is disabled")
            }
        }

        antispamPreferences.apply {
            setAntispamFeatureEnabled(state)
        }

        // Analytics
        analyticsLogger.setUserAttribute(TelcoUserAttribute.ANTISPAM_ON.key, if (state) "yes" else "no")
    }

    /**
     * Returns false right away on devices without call-screening support, without querying the
     * system cache. Otherwise it reports whether the role is actually held, which can differ from
     * the stored enabled flag.
     */
    override fun hasCallScreeningRole(context: Context): Boolean {
        return when (DeviceFeatures.supportsCallScreening()) {
            true -> {
                DialerSystemServiceCache.isCallScreeningRoleHeld(context)
            }
            false -> false
        }
    }

    override fun isAntispamEnabled(): Boolean {
        // Reports the stored flag only; it does not check that the screening role is still held.
        return antispamPreferences.getAntispamFeatureEnabled().orFalse()
    }

    override fun areAntispamMaliciousCallsBlocked(): Boolean {
        return antispamPreferences.getAntispamBlockMaliciousCalls().orFalse()
    }

    override fun areAntispamTelemarketingCallsBlocked(): Boolean {
        return antispamPreferences.getAntispamBlockTelemarketingCalls().orFalse()
    }

    override fun updateAntispamCallScreeningRejectionNumber(value: Int) {
        antispamPreferences.setAntispamCallScreeningRejection(value)
    }

    override fun getAntispamCallScreeningRejectionNumber(): Int {
        // The stored counter is converted with toInt(), and a missing value reads as 0.
        return antispamPreferences.getAntispamCallScreeningRejection()?.toInt() ?: 0
    }

    override fun updateAntispamMaliciousCallsBlocked(enabled: Boolean) {
        // Writes the preference before the analytics attribute, so the stored setting is updated
        // even if analytics reporting fails afterwards.
        antispamPreferences.setAntispamBlockMaliciousCalls(enabled)

        // Analytics
        analyticsLogger.setUserAttribute(TelcoUserAttribute.MALICIOUS_CALLS_BLOCKED.key, if (enabled) "yes" else "no")
    }

    override fun updateAntispamTelemarketingCallsBlocked(enabled: Boolean) {
        antispamPreferences.setAntispamBlockTelemarketingCalls(enabled)

        // Analytics
        analyticsLogger.setUserAttribute(TelcoUserAttribute.MARKETING_CALLS_BLOCKED.key, if (enabled) "yes" else "no")
    }

    override fun getActivationStep(): AntispamActivationStep {
        // Unlike the Boolean getters, this returns the preference's step unchanged, so any default
        // for an unset step comes from the preferences class.
        return antispamPreferences.getAntispamActivationStep()
    }

    override fun updateAntispamActivationStep(step: AntispamActivationStep) {
        antispamPreferences.setAntispamActivationStep(step)
    }

    override fun updateAntispamActivationCompleted(completed: Boolean) {
        antispamPreferences.setAntispamActivationCompleted(completed)
    }

    override fun isAntispamActivationCompleted(): Boolean {
        return antispamPreferences.getAntispamActivationCompleted().orFalse()
    }
}
