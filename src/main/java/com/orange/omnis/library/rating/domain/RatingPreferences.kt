package com.orange.omnis.library.rating.domain

import android.content.SharedPreferences

import com.orange.omnis.domain.BasePreferences

/**
 * Manages Android shared preferences related to rating feature.
 */
class RatingPreferences(preferences: SharedPreferences) : BasePreferences(preferences) {
    companion object {
        private const val PREF_PREFIX = "rating"
        /**
         * Stored key as written; changing its text would make previously saved counts read as 0.
         */
        private const val PREF_NUMBER_TRANSACTION_SUCCESS = "${PREF_PREFIX}_transation_success"
        private const val PREF_RATING_ACCEPTANCE_DATE = "${PREF_PREFIX}_acceptance_date"
        private const val PREF_RATING_REFUSAL_DATE = "${PREF_PREFIX}_refusal_date"
    }

    // region Counter about success condition

    /**
     * How many success transactions since last rating invitation
     */
    var numberTransactionSuccess: Int
        get() = readPreference(PREF_NUMBER_TRANSACTION_SUCCESS, Int::class.java) ?: 0
        /**
         * Private setter: the counter only changes through increaseSuccessCounter and
         * resetCounter.
         */
        private set(value) {
            writePreference(PREF_NUMBER_TRANSACTION_SUCCESS, value, Int::class.java)
        }

    /**
     * Increase the number of success transactions.
     */
    fun increaseSuccessCounter() {
        // Reads the stored value, 0 when absent, and writes it back plus one.
        numberTransactionSuccess++
    }

    // endregion

    // region About last acceptance date and last refusal date

    /**
     * Date of last acceptance date or null
     */
    var ratingAcceptanceDate: Long?
        get() = readPreference(PREF_RATING_ACCEPTANCE_DATE, Long::class.java)
        set(value) {
            writePreference(PREF_RATING_ACCEPTANCE_DATE, value, Long::class.java)
        }

    /**
     * Date of last refusal date or null
     */
    var ratingRefusalDate: Long?
        get() = readPreference(PREF_RATING_REFUSAL_DATE, Long::class.java)
        set(value) {
            writePreference(PREF_RATING_REFUSAL_DATE, value, Long::class.java)
        }

    /**
     * Reset the number of success transactions to 0.
     */
    fun resetCounter() {
        numberTransactionSuccess = 0
    }

    // endregion
}
