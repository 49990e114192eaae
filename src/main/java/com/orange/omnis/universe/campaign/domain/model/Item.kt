/*
 * Raw entry in a campaign list; Item.getLocalized does not carry platform or tariffIds into the
 * localized result.
 */
package com.orange.omnis.universe.campaign.domain.model

data class Item(
    val imageUrl: String? = null,
    val redirectUrl: String? = null,
    val subtitle: Subtitle? = null,
    val tag: Tag? = null,
    val title: Title? = null,
    val type: String? = null,
    val platform: String? = null,
    val tariffIds: String? = null,
)
