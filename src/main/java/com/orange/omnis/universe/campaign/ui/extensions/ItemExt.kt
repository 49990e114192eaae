/*
 * Builds campaign analytics data from an item, or null when the title's sk is null or empty or the
 * type matches no handled redirect.
 */
package com.orange.omnis.universe.campaign.ui.extensions

import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.universe.campaign.domain.model.Item
import com.orange.omnis.universe.campaign.domain.model.RedirectType
import com.orange.omnis.universe.campaign.ui.analytics.CampaignAnalyticsData

val Item.analyticsData: CampaignAnalyticsData?
  get() {
    val analyticsTitleSk = (title?.sk?.takeIf { title?.sk?.isNotEmpty() == true })
      ?: return null
    // The type string is compared with enum constant names, so "WEBVIEW" maps to a weblink journey
    // and "DEEPLINK" to a native one.
    val analyticsUserJourneyType = when (type) {
      RedirectType.WEBVIEW.name -> AnalyticsUserJourneyType.WEBLINK
      RedirectType.DEEPLINK.name -> AnalyticsUserJourneyType.NATIVE
      else -> return null
    }

    return CampaignAnalyticsData(
      campaignTitle = analyticsTitleSk,
      userJourneyType = analyticsUserJourneyType
    )
  }
