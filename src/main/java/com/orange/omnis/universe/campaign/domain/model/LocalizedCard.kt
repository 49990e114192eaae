/*
 * Card texts already resolved to one language, with empty strings where data was missing.
 */
package com.orange.omnis.universe.campaign.domain.model

data class LocalizedCard(
    val imageUrl: String,
    val subtitle: String,
    val title: String
)
