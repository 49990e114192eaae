/*
 * Card content whose image URL, title and subtitle are all plain, non-null strings.
 */
package com.orange.omnis.universe.campaign.data.model

data class LocalizedCard(
    val imageUrl: String,
    val subtitle: String,
    val title: String
)
