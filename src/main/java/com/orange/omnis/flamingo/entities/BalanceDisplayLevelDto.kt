/*
 * Maps the JSON strings level1, level2 and level3 onto three balance display levels.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BalanceDisplayLevelDto {
    @Json(name = "level1")
    LEVEL_1,
    @Json(name = "level2")
    LEVEL_2,
    @Json(name = "level3")
    LEVEL_3;
}
