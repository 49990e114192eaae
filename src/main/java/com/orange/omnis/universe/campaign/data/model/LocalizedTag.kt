/*
 * Tag with required label text and optional background and text colors as strings.
 */
package com.orange.omnis.universe.campaign.data.model

data class LocalizedTag(
    val color: String?,
    val textColor: String?,
    val label: String
)
