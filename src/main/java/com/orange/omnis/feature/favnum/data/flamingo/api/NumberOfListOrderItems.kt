package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonClass

/**
 * Holds the list under one key of the same name, which is required.
 */
@JsonClass(generateAdapter = true)
data class NumberOfListOrderItems(
    val numberOfListOrderItems: List<ActionItem>
)
