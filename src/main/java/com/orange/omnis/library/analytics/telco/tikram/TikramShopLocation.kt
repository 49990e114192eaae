package com.orange.omnis.library.analytics.telco.tikram

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * AnalyticsTag definition to track location of the tikram shop
 */
class TikramShopLocation(partnerName: String, partnerCity: String) : AnalyticsTag(
    name = "tikram_shop_location",
    details = mapOf(
        "partner_name" to partnerName,
        "partner_city" to partnerCity
    )
)
