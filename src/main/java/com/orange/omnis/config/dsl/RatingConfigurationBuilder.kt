/*
 * DSL builder for the rating invitation whose defaults match RatingConfiguration's own, so an
 * empty block gives a disabled rating with no feedback channel and no feedback URI.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.RatingConfiguration
import com.orange.omnis.config.RatingFeedbackType

@ConfigurationDslMarker
class RatingConfigurationBuilder {
    var isRatingEnabled: Boolean = false
    /**
     * By default, three successful transactions in a row are needed before the invitation may
     * show.
     */
    var minConsecutiveSuccessNumberBeforeShowRating: Int = 3
    /**
     * Zero minutes by default, as is the refusal delay below, so no waiting time applies after an
     * answer unless it is set.
     */
    var delayToReshowRatingAfterAcceptanceInMinutes: Long = 0
    var delayToReshowRatingAfterRefusalInMinutes: Long = 0
    var feedback: RatingFeedbackType = RatingFeedbackType.NONE
    var feedbackUri: String? = null

    internal fun build() = RatingConfiguration(
        isRatingEnabled = isRatingEnabled,
        minConsecutiveSuccessNumberBeforeShowRating = minConsecutiveSuccessNumberBeforeShowRating,
        delayToReshowRatingAfterAcceptanceInMinutes = delayToReshowRatingAfterAcceptanceInMinutes,
        delayToReshowRatingAfterRefusalInMinutes = delayToReshowRatingAfterRefusalInMinutes,
        feedback = feedback,
        feedbackUri = feedbackUri,
    )
}
