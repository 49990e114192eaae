package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The action of an option order item.
 */
@JsonClass(generateAdapter = false)
enum class OptionUpdateActionDto {
    @Json(name = "add")
    ADD,
    @Json(name = "delete")
    DELETE
}
