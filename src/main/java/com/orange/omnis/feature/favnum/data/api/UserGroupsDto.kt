/*
 * Wraps the list of user groups read from the JSON key userGroups, which may be null.
 */
package com.orange.omnis.feature.favnum.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroupsDto(
    @Json(name = "userGroups")
    var userGroupsDtos: List<UserGroupDto>?
)
