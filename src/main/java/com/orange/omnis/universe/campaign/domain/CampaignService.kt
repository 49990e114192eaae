/*
 * Contract that exposes campaign info as an observable state flow whose value may be null.
 */
package com.orange.omnis.universe.campaign.domain

import com.orange.omnis.universe.campaign.domain.model.CampaignInfo
import kotlinx.coroutines.flow.StateFlow

interface CampaignService {

    val campaignInfo: StateFlow<CampaignInfo?>

}
