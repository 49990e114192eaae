/*
 * Immutable value holding an item's URLs, subtitle, title, type and optional tag.
 */
package com.orange.omnis.universe.campaign.domain.model

data class LocalizedItem(
	val imageUrl: String,
	val redirectUrl: String,
	val subtitle: String,
	val tag: LocalizedTag?,
	val title: String,
	val type: String
)
