package com.orange.omnis.library.analytics.telco.tikram

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * AnalyticsTag definition to track category of the tikram shop
 */
class TikramShopCategory(partnerCategory: String) : AnalyticsTag(
    name = "tikram_shop_category",
    details = mapOf(
        "partner_category" to partnerCategory
    )
)
