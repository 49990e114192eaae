/*
 * Display-ready campaign where backgroundUrl is never null but card and items may be.
 */
package com.orange.omnis.universe.campaign.domain.model

data class LocalizedCampaignInfo(
    val backgroundUrl: String,
    val card: LocalizedCard?,
    val items: List<LocalizedItem>?
)
