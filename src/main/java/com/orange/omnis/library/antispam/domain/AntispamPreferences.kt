package com.orange.omnis.library.antispam.domain

import android.content.SharedPreferences

import com.orange.omnis.domain.BasePreferences

/**
 * The antispam settings of the user: whether the feature is on, which calls it blocks, how many
 * calls the call screening rejected, and how far the activation went.
 */
class AntispamPreferences(preferences: SharedPreferences) : BasePreferences(preferences) {

    fun getAntispamFeatureEnabled(): Boolean? = readPreference(PREF_FEATURE_ENABLED, Boolean::class.java)

    fun setAntispamFeatureEnabled(enabled: Boolean) = writePreference(PREF_FEATURE_ENABLED, enabled, Boolean::class.java)

    fun getAntispamBlockMaliciousCalls(): Boolean? = readPreference(PREF_BLOCK_MALICIOUS_CALLS, Boolean::class.java)

    fun setAntispamBlockMaliciousCalls(enabled: Boolean) = writePreference(PREF_BLOCK_MALICIOUS_CALLS, enabled, Boolean::class.java)

    fun getAntispamBlockTelemarketingCalls(): Boolean? = readPreference(PREF_BLOCK_TELEMARKETING_CALLS, Boolean::class.java)

    fun setAntispamBlockTelemarketingCalls(enabled: Boolean) = writePreference(PREF_BLOCK_TELEMARKETING_CALLS, enabled, Boolean::class.java)

    fun getAntispamCallScreeningRejection(): Int? = readPreference(PREF_CALL_SCREENING_REJECTION, Int::class.java)

    fun setAntispamCallScreeningRejection(value: Int) = writePreference(PREF_CALL_SCREENING_REJECTION, value, Int::class.java)

    /**
     * The first step when none was recorded.
     */
    fun getAntispamActivationStep(): AntispamActivationStep =
        readPreference(PREF_ACTIVATION_STEP, AntispamActivationStep::class.java) ?: AntispamActivationStep.STEP_ONE

    fun setAntispamActivationStep(step: AntispamActivationStep) = writePreference(PREF_ACTIVATION_STEP, step, AntispamActivationStep::class.java)

    fun getAntispamActivationCompleted(): Boolean? = readPreference(PREF_ACTIVATION_COMPLETED, Boolean::class.java)

    fun setAntispamActivationCompleted(completed: Boolean) = writePreference(PREF_ACTIVATION_COMPLETED, completed, Boolean::class.java)

    companion object {
        private const val PREF_PREFIX = "antispam_"
        private const val PREF_FEATURE_ENABLED = "${PREF_PREFIX}feature_enabled"
        private const val PREF_BLOCK_MALICIOUS_CALLS = "${PREF_PREFIX}block_malicious_calls"
        private const val PREF_BLOCK_TELEMARKETING_CALLS = "${PREF_PREFIX}block_telemarketing_calls"
        private const val PREF_CALL_SCREENING_REJECTION = "${PREF_PREFIX}call_screening_rejection"
        private const val PREF_ACTIVATION_STEP = "${PREF_PREFIX}activation_step"
        private const val PREF_ACTIVATION_COMPLETED = "${PREF_PREFIX}activation_completed"
    }
}
