/*
 * Contract for controlling the antispam feature and reading or writing its persisted settings:
 * on/off state, which call categories are blocked, a rejection counter, and the progress of the
 * activation flow.
 */
package com.orange.omnis.library.antispam.domain

import android.content.Context

interface AntispamService {

    /**
     * Takes a Context because switching the feature also changes the system call-screening role,
     * not only stored state.
     */
    fun enableAntispam(
        context: Context,
        state: Boolean
    )

    fun hasCallScreeningRole(context: Context): Boolean

    fun isAntispamEnabled(): Boolean

    fun areAntispamMaliciousCallsBlocked(): Boolean

    fun areAntispamTelemarketingCallsBlocked(): Boolean

    fun updateAntispamCallScreeningRejectionNumber(value: Int)

    fun getAntispamCallScreeningRejectionNumber(): Int

    fun updateAntispamMaliciousCallsBlocked(enabled: Boolean)

    fun updateAntispamTelemarketingCallsBlocked(enabled: Boolean)

    /**
     * The activation step and the completed flag are stored separately, so a caller can know the
     * current step while the flow is still unfinished.
     */
    fun getActivationStep(): AntispamActivationStep

    fun updateAntispamActivationStep(step: AntispamActivationStep)

    fun updateAntispamActivationCompleted(completed: Boolean)

    fun isAntispamActivationCompleted(): Boolean
}
