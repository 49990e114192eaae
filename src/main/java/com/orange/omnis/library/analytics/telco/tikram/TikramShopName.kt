package com.orange.omnis.library.analytics.telco.tikram

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * AnalyticsTag definition to track name of the tikram shop
 */
class TikramShopName(partnerName: String) : AnalyticsTag(
    tagName = "tikram_shop_name",
    arguments = mapOf(
        "partner_name" to partnerName
    )
)
