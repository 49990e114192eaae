/*
 * Builds analytics data for a campaign item from its title and the kind of action it opens, or
 * returns null when either is missing.
 */
package com.orange.omnis.universe.campaign.ui.extensions

import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.universe.campaign.data.model.remoteconfig.CampaignItem
import com.orange.omnis.universe.campaign.ui.analytics.CampaignAnalyticsData

fun CampaignItem.getAnalyticsData(): CampaignAnalyticsData? {
    val title = this.title?.sk
    return if (!title.isNullOrEmpty()) {
        val type =  when {
            // openURL is checked first, so an item with both actions counts as WEBLINK.
            this.action?.openURL != null -> AnalyticsUserJourneyType.WEBLINK
            this.action?.openDeepLink != null -> AnalyticsUserJourneyType.NATIVE
            else -> return null
        }
        CampaignAnalyticsData(title, type)
    } else null
}
