/*
 * Builds the shops_shopdetails analytics tag, sending the given shop name under the shop_name key.
 */
package com.orange.omnis.library.analytics.telco.booking_appointment

import com.orange.omnis.library.analytics.AnalyticsTag

class BookingShopDetails( shopName: String): AnalyticsTag(
    name = "shops_shopdetails",
    details = mapOf(
        "shop_name" to shopName
    )
)
