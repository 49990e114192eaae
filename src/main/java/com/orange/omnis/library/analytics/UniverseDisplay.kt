/*
 * Universe display event. A null additionalInfo is sent as an empty string, so the additional_info
 * key is always present.
 */
package com.orange.omnis.library.analytics

class UniverseDisplay(universe: AnalyticsUniverse, additionalInfo: String? = null) : AnalyticsTag(
    name = "universe_display",
    details = mapOf(
        "universe" to universe.name,
        "additional_info" to (additionalInfo ?: "")
    )
)
