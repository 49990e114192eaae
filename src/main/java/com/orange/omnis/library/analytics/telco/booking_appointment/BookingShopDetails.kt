package com.orange.omnis.library.analytics.telco.booking_appointment

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The event name shops_shopdetails differs from the class name; keep it exact.
 */
class BookingShopDetails( shopName: String): AnalyticsTag(
    catalog = "shops_shopdetails",
    args = mapOf(
        "shop_name" to shopName
    )
)
