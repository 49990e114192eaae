package com.orange.omnis.library.analytics.telco.ozen

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.OzenMethodPaymentType

/**
 * Allow to track the payment method selected by the user
 */
class OzenPaymentMethod(method: OzenMethodPaymentType) : AnalyticsTag(
    name = "ozen_payment_method",
    details = mapOf(
        "method" to method.toString()
    )
)
