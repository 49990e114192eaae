/*
 * Analytics tag that drops null parameter values before passing them to AnalyticsTag.
 */
package com.orange.omnis.universe.festival.ui

import com.orange.omnis.library.analytics.AnalyticsTag

data class FestivalAnalyticsTag(
    val tag: String,
    val parameters: Map<String, String?> = mapOf(),
) : AnalyticsTag(tag, parameters.filterValues { it != null }.mapValues { it.value!! })
