/*
 * Moshi JSON root whose possibly null group list is read from the "userGroups" key.
 */
package com.orange.omnis.feature.favnum.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroups(
    @Json(name = "userGroups")
    var userGroups: List<UserGroup>?,
)
