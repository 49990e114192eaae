package com.orange.omnis.library.analytics.telco.tikram

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * AnalyticsTag definition to track category of the tikram shop
 */
class TikramShopCategory(partnerCategory: String) : AnalyticsTag(
    tagName = "tikram_shop_category",
    arguments = mapOf(
        "partner_category" to partnerCategory
    )
)
