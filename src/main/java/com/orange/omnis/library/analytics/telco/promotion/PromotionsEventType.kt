/*
 * Records a promotion event that pairs the promotion name with the name of the button involved.
 */
package com.orange.omnis.library.analytics.telco.promotion

import com.orange.omnis.library.analytics.AnalyticsTag

class PromotionsEventType(
    promotionName: String,
    buttonName: String
) : AnalyticsTag(
    name = "promotions_event_type",
    details = mapOf(
        "promotion_name" to promotionName,
        "button_name" to buttonName
    )
)
