package com.orange.omnis.library.analytics.rating

/**
 * The user's answer to the rating popup, sent as the "choice" of RatingCatalog.RatingChoice.
 */
enum class RatingChoiceType(val value: String) {
    RATE("rate"),
    FEEDBACK("feedback"),
    NOTHANKS("nothanks")
}
