package com.orange.omnis.osk.library.bloomreach.eligibility.data

/**
 * One campaign's segmentation, as Remote Config lists them: its id is the segmentation asked to
 * Bloomreach.
 */
data class CampaignSegmentationsData(val id: String? = null, val name: String? = null)

/**
 * The campaigns' segmentations read from Remote Config: still loading, read, or unreadable.
 */
sealed class CampaignSegmentationsResult {
    object Loading : CampaignSegmentationsResult()
    object Error : CampaignSegmentationsResult()
    data class Success(val campaignSegmentationsData: List<CampaignSegmentationsData>) : CampaignSegmentationsResult()
}
