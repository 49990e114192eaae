/*
 * Analytics tag "uni_5g_mobile_offers" that carries the offer name under "offer_name".
 */
package com.orange.omnis.library.analytics.fiveg

import com.orange.omnis.library.analytics.AnalyticsTag

class FiveGMobileOffers(offerName: String) : AnalyticsTag("uni_5g_mobile_offers",
        mapOf("offer_name" to offerName)
)
