/*
 * Display-ready campaign content with a required background URL and optional card and items.
 */
package com.orange.omnis.universe.campaign.data.model

data class LocalizedCampaignInfo(
        val backgroundUrl: String,
        val card: LocalizedCard?,
        val items: List<LocalizedItem>?
)
