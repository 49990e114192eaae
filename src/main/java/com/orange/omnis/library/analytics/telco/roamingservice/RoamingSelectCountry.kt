package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * AnalyticsTag definition to track a country
 */
class RoamingSelectCountry(countryName: String) : AnalyticsTag(
    name = "roaming_select_country",
    details = mapOf(
        "country_name" to countryName
    )
)
