/*
 * Represents the loading state of campaign data: still loading, failed, or succeeded with its
 * data.
 */
package com.orange.omnis.universe.campaign.data.model

import com.orange.omnis.universe.campaign.data.model.remoteconfig.CampaignData

sealed class CampaignResult {

    object Loading : CampaignResult()
    object Error : CampaignResult()
    class Success(val campaignData: CampaignData) : CampaignResult()
}
