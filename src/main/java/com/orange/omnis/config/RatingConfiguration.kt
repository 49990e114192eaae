package com.orange.omnis.config

/**
 * When the rating invitation shows: after [minConsecutiveSuccessNumberBeforeShowRating]
 * successful transactions in a row, and not before the delays since the last answer have passed.
 * [feedback] says where feedback is collected, at [feedbackUri].
 */
data class RatingConfiguration(
    val isRatingEnabled: Boolean = false,
    val minConsecutiveSuccessNumberBeforeShowRating: Int = 3,
    val delayToReshowRatingAfterAcceptanceInMinutes: Long = 0,
    val delayToReshowRatingAfterRefusalInMinutes: Long = 0,
    val feedback: RatingFeedbackType = RatingFeedbackType.NONE,
    val feedbackUri: String? = null,
)
