/*
 * Decides when to invite the user to rate the app, from a persisted count of consecutive
 * successful transactions and cool-down periods after the last acceptance or refusal.
 * mustDisplayRatingInvitation updates the counter and gives the answer, and
 * setRatingUserAcceptance records the user's choice and starts the matching cool-down. When the
 * configuration or its enabled flag is null or false, neither method reads or writes preferences.
 */
package com.orange.omnis.library.rating.domain

import com.orange.omnis.config.RatingConfiguration
import com.orange.omnis.domain.extension.orTrue

/**
 * Business rules implementation related to rating invitation management
 */
class RatingServiceImpl(
    private val preferences: RatingPreferences,
    private val ratingConfiguration: RatingConfiguration?
) : RatingService {

    override fun mustDisplayRatingInvitation(isTransactionSuccess: Boolean?): Boolean {
        return ratingConfiguration?.isRatingEnabled?.let { isRatingEnabled ->
            if (isRatingEnabled) {
                // Example: with a 60-minute delay and an acceptance 30 minutes ago, 1,800,000 ms
                // is below 3,600,000 ms, so this is false.
                val retainSinceAcceptance: Boolean = preferences.ratingAcceptanceDate?.let { ratingAcceptanceDate ->
                    (System.currentTimeMillis() - ratingAcceptanceDate) >= (ratingConfiguration.delayToReshowRatingAfterAcceptanceInMinutes * ONE_MINUTE_IN_MS)
                }.orTrue()

                val retainSinceRefusal: Boolean = preferences.ratingRefusalDate?.let { ratingRefusalDate ->
                    (System.currentTimeMillis() - ratingRefusalDate) >= (ratingConfiguration.delayToReshowRatingAfterRefusalInMinutes * ONE_MINUTE_IN_MS)
                }.orTrue()

                // While either cool-down is running, the counter is frozen and the answer is
                // false.
                val mustUpdateSuccessCounter = retainSinceAcceptance && retainSinceRefusal

                // Update successful transactions' counter if needed
                if (isTransactionSuccess != null && mustUpdateSuccessCounter) {
                    // A failure resets the count, so only an unbroken run of successes reaches the
                    // threshold, and a null outcome leaves it unchanged.
                    if (isTransactionSuccess) {
                        preferences.increaseSuccessCounter()
                    } else {
                        preferences.resetCounter()
                    }
                }

                // Compute whether we must display or not rating invitation
                mustUpdateSuccessCounter && preferences.numberTransactionSuccess >= ratingConfiguration.minConsecutiveSuccessNumberBeforeShowRating
            } else {
                false
            }
        } ?: false
    }

    override fun setRatingUserAcceptance(accepted: Boolean) {
        ratingConfiguration?.isRatingEnabled?.let { isRatingEnabled ->
            if (isRatingEnabled) {
                preferences.resetCounter()
                // Each answer sets one date and clears the other, so only the cool-down for the
                // latest answer applies.
                if (accepted) {
                    preferences.ratingAcceptanceDate = System.currentTimeMillis()
                    preferences.ratingRefusalDate = null
                } else {
                    preferences.ratingRefusalDate = System.currentTimeMillis()
                    preferences.ratingAcceptanceDate = null
                }
            }
        }
    }

    companion object {
        /**
         * Converts the configured minute delays to milliseconds, the unit of
         * System.currentTimeMillis.
         */
        private const val ONE_MINUTE_IN_MS = 60 * 1000L
    }
}
