/*
 * Moshi-serializable code PUK record whose fields are all nullable and mutable.
 */
package com.orange.omnis.codepuk.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodePukEntities(
    var id: String?,
    var PUK: String?,
    var PUK2: String?
)
