/*
 * Exposes the latest campaign result as a read-only StateFlow for observers.
 */
package com.orange.omnis.universe.campaign.domain.service

import com.orange.omnis.universe.campaign.data.model.CampaignResult
import kotlinx.coroutines.flow.StateFlow

interface CampaignService {
    val campaignResult: StateFlow<CampaignResult>
}
