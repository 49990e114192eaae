/*
 * Describes one add, delete or modify action on a number, serialized through Moshi.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionItem(
        val action: String,
        val id: String,
        val identifierToDelete: IdentifierDto? = null,
        val identifierToAdd:  IdentifierDto? = null
)
