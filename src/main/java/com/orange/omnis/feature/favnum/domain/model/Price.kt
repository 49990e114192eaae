/*
 * Moshi JSON model holding an optional price label, used by UserGroup.
 */
package com.orange.omnis.feature.favnum.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
    var label: String?,
)
