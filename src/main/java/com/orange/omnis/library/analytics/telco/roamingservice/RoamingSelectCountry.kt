package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * AnalyticsTag definition to track a country
 */
class RoamingSelectCountry(countryName: String) : AnalyticsTag(
    tagName = "roaming_select_country",
    arguments = mapOf(
        "country_name" to countryName
    )
)
