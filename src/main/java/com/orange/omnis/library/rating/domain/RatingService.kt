package com.orange.omnis.library.rating.domain

/**
 * Rating invitation related business provider.
 */
interface RatingService {

    /**
     * Checks whether we must display or not a rating invitation to user after fulfill one
     * or more conditions.
     *
     * Among this conditions, the following 2 steps involves:
     * - About accepting the invitation, waiting at least [RatingConfiguration.delayToReshowRatingAfterAcceptanceInMinutes] minutes before requesting again
     * - About refusing the invitation, waiting at least [RatingConfiguration.delayToReshowRatingAfterRefusalInMinutes] minutes before requesting again
     *
     * @param isTransactionSuccess tells if the current transaction is a successful one in order
     * to update or not the number of successful transactions
     */
    fun mustDisplayRatingInvitation(isTransactionSuccess: Boolean?): Boolean

    /**
     * Sets the user acceptance decision about rating invitation in order to not request the same
     * invitation.
     *
     * @param accepted tells whether the user decided to accept or not the rating invitation
     * @see [mustDisplayRatingInvitation]
     */
    fun setRatingUserAcceptance(accepted: Boolean)
}
