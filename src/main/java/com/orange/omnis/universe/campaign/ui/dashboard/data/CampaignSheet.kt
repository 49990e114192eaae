/*
 * Pairs a new CampaignCard built from the campaign data with a new CampaignDashboardFragment at
 * the given order.
 */
package com.orange.omnis.universe.campaign.ui.dashboard.data

import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.campaign.data.model.remoteconfig.CampaignData
import com.orange.omnis.universe.campaign.ui.dashboard.CampaignDashboardFragment

class CampaignSheet(campaignInfo: CampaignData, order: Int) : DashboardSheet(CampaignCard(campaignInfo), CampaignDashboardFragment(), order)
