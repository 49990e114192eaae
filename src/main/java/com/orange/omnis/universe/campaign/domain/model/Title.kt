/*
 * Same shape as Subtitle: en and sk title texts, defaulting null.
 */
package com.orange.omnis.universe.campaign.domain.model

data class Title(
	val en: String? = null,
	val sk: String? = null
)
