/*
 * Carries an optional spacing size read from JSON, which may be absent.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Spacer(
    @Json(name = "size")
    val size: Int?
)
