/*
 * Pairs a campaign title with its user journey type for analytics reporting.
 */
package com.orange.omnis.universe.campaign.ui.analytics

import com.orange.omnis.library.analytics.AnalyticsUserJourneyType

data class CampaignAnalyticsData(
    val campaignTitle: String,
    val userJourneyType: AnalyticsUserJourneyType
)
