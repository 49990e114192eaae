/*
 * Raw card content, with each part optional until it is localized.
 */
package com.orange.omnis.universe.campaign.domain.model

data class Card(
    val imageUrl: String? = null,
    val subtitle: Subtitle? = null,
    val title: Title? = null
)
