package com.orange.omnis.universe.campaign.domain.model

/**
 * An item's tag: its background colour, its text colour in dark and light mode, and its label in
 * each language. Fields default to null.
 */
data class Tag(
	val color: String? = null,
	val textColorDark: String? = null,
	val textColorLight: String? = null,
	val en: String? = null,
	val sk: String? = null
)
