/*
 * Value for a tag label whose two colors may be null.
 */
package com.orange.omnis.universe.campaign.domain.model

data class LocalizedTag(
	val color: String?,
	val textColor: String?,
	val label: String
)
