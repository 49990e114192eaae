/*
 * Holds subtitle text under en and sk, each null when omitted.
 */
package com.orange.omnis.universe.campaign.domain.model

data class Subtitle(
	val en: String? = null,
	val sk: String? = null
)
