/*
 * Groups the rating analytics tags; RatingChoice sends rate_choice with the chosen type's value
 * under the choice key.
 */
package com.orange.omnis.library.analytics.rating

import com.orange.omnis.library.analytics.AnalyticsTag

class RatingCatalog {
    class RatingChoice(rateChoiceType: RatingChoiceType): AnalyticsTag(
        name = "rate_choice",
        details = mapOf(
            "choice" to rateChoiceType.value
        )
    )
}
