package com.orange.omnis.library.analytics.telco.tikram

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * AnalyticsTag definition to track name of the tikram shop
 */
class TikramShopName(partnerName: String) : AnalyticsTag(
    name = "tikram_shop_name",
    details = mapOf(
        "partner_name" to partnerName
    )
)
