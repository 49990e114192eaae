/*
 * Raw campaign data in which every field may be absent.
 */
package com.orange.omnis.universe.campaign.domain.model

data class CampaignInfo(
    val backgroundUrl: String? = null,
    val card: Card? = null,
    var items: List<Item>? = null
)
